/*
 * Inflates the welcome layout, writes the version name with a V in front, and shows the privacy
 * dialog at once. The dialog's single callback decides where to go next and also closes this
 * screen.
 */
package com.tools.box;

import android.content.Intent;
import android.os.Bundle;

import com.tools.box.base.BaseActivity;
import com.tools.box.binding.ActivityWelcomeBinding;
import com.tools.box.utils.AppUtils;

/**
 * Launcher: shows the version, then the privacy consent dialog; agreeing goes on to the tabbed
 * home, refusing leaves.
 */
public final class WelcomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWelcomeBinding binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.versionTv.setText("V" + AppUtils.getVersionName(this));
        PrivacyDialog dialog = new PrivacyDialog();
        dialog.setCheckedListener(agreed -> {
            if (agreed) {
                startActivity(new Intent(this, ToolsMainActivity.class));
            }
            // Runs whether the user agrees or refuses, so the welcome screen never stays on the
            // back stack under the home screen.
            finish();
        });
        dialog.show(getSupportFragmentManager(), "privacy");
    }
}
