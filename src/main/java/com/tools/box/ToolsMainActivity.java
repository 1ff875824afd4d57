/*
 * Runs a three-tab screen: each tab handler marks its own button selected and clears the other
 * two, then switchFragment hides every fragment seen so far and shows the chosen one. The
 * fragments list remembers what has been added, so a fragment is added to main_content_layout on
 * its first use and is only shown or hidden afterwards. onCreate starts on the home tab.
 */
package com.tools.box;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tools.box.base.BaseActivity;
import com.tools.box.binding.ToolsMainBinding;
import com.tools.box.magnetometer.MenuFragment;
import com.tools.box.magnetometer.RecordFragment;
import com.tools.box.magnetometer.SettingsFragment;

import java.util.ArrayList;

public final class ToolsMainActivity extends BaseActivity {
    private ToolsMainBinding binding;

    /**
     * Fragments already added, in order of first use, and nothing removes them. The contains check
     * compares with equals, so a tab's fragment is reused only when its provider returns the
     * object added before.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    // Hides all fragments, then shows the given one, adding it on first use.
    private final void switchFragment(Fragment fragment) {
        hideFragments();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (this.fragments.contains(fragment)) {
            transaction.show(fragment);
        } else {
            transaction.add(Ids.main_content_layout, fragment);
            this.fragments.add(fragment);
        }
        transaction.commit();
    }

    private final void hideFragments() {
        if (this.fragments.size() > 0) {
            for (Fragment fragment : this.fragments) {
                // One hide transaction is committed per fragment; with an empty list nothing is
                // committed.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(fragment);
                transaction.commit();
            }
        }
    }

    public final void mainHomeBt(View view) {
        getBinding().homeButton.setSelected(true);
        getBinding().newsButton.setSelected(false);
        getBinding().settingButton.setSelected(false);
        switchFragment(MenuFragment.provider.get());
    }

    public final void mainNewsBt(View view) {
        getBinding().homeButton.setSelected(false);
        getBinding().newsButton.setSelected(true);
        getBinding().settingButton.setSelected(false);
        switchFragment(RecordFragment.holder.getInstance());
    }

    public final void mainSetting(View view) {
        getBinding().homeButton.setSelected(false);
        getBinding().newsButton.setSelected(false);
        getBinding().settingButton.setSelected(true);
        switchFragment(SettingsFragment.companion.getInstance());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ToolsMainBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        // Only the home button is marked here; the other two keep their layout state.
        getBinding().homeButton.setSelected(true);
        switchFragment(MenuFragment.provider.get());
    }

    /**
     * Null until onCreate inflates the layout, so the tab handlers depend on running after it.
     */
    public final ToolsMainBinding getBinding() {
        return this.binding;
    }
}
