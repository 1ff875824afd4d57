/*
 * Hosts the settings screen by inflating its layout and adding a SettingsFragment to the container
 * view on first creation.
 */
package com.tools.box.setting;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.tools.box.Ids;
import com.tools.box.magnetometer.SettingsFragment;
import com.tools.box.binding.SettingBinding;
import com.tools.box.base.BaseActivity;

public final class SettingToolActivity extends BaseActivity {
    private SettingBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        // A recreated screen gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Ids.container must be a view inside the layout set just above, or the fragment
            // manager has no parent view to attach the fragment to.
            transaction.add(Ids.container, new SettingsFragment());
            transaction.commit();
        }
    }

    public final SettingBinding getBinding() {
        return binding;
    }
}
