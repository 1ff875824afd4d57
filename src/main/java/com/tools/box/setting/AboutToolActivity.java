/*
 * Shows the about screen with a close button that ends the activity, a fixed title, and the app's
 * version name.
 */
package com.tools.box.setting;

import android.os.Bundle;

import com.tools.box.binding.AboutToolBinding;
import com.tools.box.base.BaseActivity;
import com.tools.box.utils.AppUtils;

public final class AboutToolActivity extends BaseActivity {
    private AboutToolBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AboutToolBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());

        getBinding().toolbar.closeButton.setOnClickListener(v -> finish());
        getBinding().toolbar.titleView.setText("关于我们");
        // AppUtils supplies the version name for this context, so a name such as 1.2 is shown as
        // V1.2.
        getBinding().versionView.setText("V" + AppUtils.getVersionName(this));

    }

    public final AboutToolBinding getBinding() {
        return binding;
    }
}
