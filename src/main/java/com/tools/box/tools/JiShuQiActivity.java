/*
 * A counter screen whose increment, decrement and reset buttons each change the activity's int
 * count and then write its decimal form into countText. The field and the displayed text stay in
 * step only through these three handlers, so setCount changes the field without refreshing the
 * text.
 */
package com.tools.box.tools;

import android.os.Bundle;

import com.tools.box.base.BaseActivity;
import com.tools.box.binding.ActivityJiShuQiBinding;

import java.util.Objects;

/**
 * 计数器
 */
public final class JiShuQiActivity extends BaseActivity {

    private ActivityJiShuQiBinding binding;

    /**
     * Starts at 0 with no bounds: decrementing from 0 shows -1, and incrementing past
     * Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
     */
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJiShuQiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.closeButton.setOnClickListener(v -> finish());
        binding.titleBar.titleText.setText("计数器");

        binding.incrementButton.setOnClickListener(v -> {
            count++;
            binding.countText.setText(String.valueOf(count));
        });
        binding.decrementButton.setOnClickListener(v -> {
            count--;
            binding.countText.setText(String.valueOf(count));
        });
        binding.resetButton.setOnClickListener(v -> {
            count = 0;
            binding.countText.setText(String.valueOf(count));
        });
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final ActivityJiShuQiBinding getBinding() {
        // Throws NullPointerException if called before onCreate has inflated the layout.
        return Objects.requireNonNull(binding);
    }

    public final int getCount() {
        return count;
    }

}
