/*
 * Hashes typed text: the generate button reads the whole input box as a string, passes it to
 * CommonUtils.md5 and shows what it returns in resultText, while the clear button blanks both
 * boxes.
 */
package com.tools.box.tools;

import android.os.Bundle;

import com.tools.box.base.BaseActivity;
import com.tools.box.binding.ActivityMd5Binding;
import com.tools.box.utils.CommonUtils;

import java.util.Objects;

/**
 * MD5
 */
public final class MD5Activity extends BaseActivity {

    private ActivityMd5Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMd5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.titleText.setText("生成MD5");
        binding.titleBar.closeButton.setOnClickListener(v -> finish());
        binding.clearButton.setOnClickListener(v -> {
            binding.inputText.setText("");
            binding.resultText.setText("");
        });
        binding.generateButton.setOnClickListener(v -> {
            // An empty box is still hashed, because no check stands between reading the text and
            // calling md5.
            String input = binding.inputText.getText().toString();
            String md5 = CommonUtils.md5(input);
            binding.resultText.setText(md5);
        });
    }

    public final ActivityMd5Binding getBinding() {
        return Objects.requireNonNull(binding);
    }
}
