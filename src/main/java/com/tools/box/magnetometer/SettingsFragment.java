/*
 * Settings screen fragment. onCreateView inflates FragmentSettingsBinding and keeps it, then
 * onViewCreated calls setupViews, which sets the title text and wires the back, user agreement,
 * privacy policy and about views to handlers. The back handler finishes the host activity. The
 * other handlers start AboutToolActivity or PolicyActivity, the latter with a title and a URL
 * under keys from PolicyActivity.CONSTANTS. Companion.getInstance lazily creates one shared
 * fragment held in a static field.
 */
package com.tools.box.magnetometer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tools.box.base.BaseFragment;
import com.tools.box.binding.FragmentSettingsBinding;
import com.tools.box.setting.AboutToolActivity;
import com.tools.box.setting.PolicyActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsFragment extends BaseFragment {
    /**
     * Shared instance, filled lazily by Companion.getInstance; setInstance can replace or clear
     * it.
     */
    private static SettingsFragment instance;

    private FragmentSettingsBinding binding;

    public static final Companion companion = new Companion(null);

    public static final SettingsFragment getInstance() {
        return instance;
    }

    public static final void setInstance(SettingsFragment fragment) {
        instance = fragment;
    }

    /**
     * Null until onCreateView has run, so setupViews and the click handlers depend on that order.
     */
    public final FragmentSettingsBinding getBinding() {
        return this.binding;
    }

    /**
     * Needs the binding from onCreateView; onViewCreated calls this right after the superclass
     * call.
     */
    public void setupViews(View view) {
        getBinding().includeTitle.title.setText("设置");
        getBinding().includeTitle.back.setOnClickListener(v -> closePage(this, v));
        getBinding().userAgreementView.setOnClickListener(v -> openUserAgreement(this, v));
        getBinding().privacyPolicyView.setOnClickListener(v -> openPrivacyPolicy(this, v));
        getBinding().aboutView.setOnClickListener(v -> openAbout(this, v));
    }

    /**
     * Finishing the activity closes the whole host screen, not just this fragment.
     */
    private static final void closePage(SettingsFragment fragment, View v) {
        fragment.requireActivity().finish();
    }

    private static final void openAbout(SettingsFragment fragment, View v) {
        Intent intent = new Intent(fragment.requireActivity(), AboutToolActivity.class);
        fragment.requireActivity().startActivity(intent);
    }

    private static final void openPrivacyPolicy(SettingsFragment fragment, View v) {
        Intent intent = new Intent(fragment.requireActivity(), PolicyActivity.class);
        // Both policy handlers send the same two extras, a display title and a content URL; only
        // the values differ between privacy policy and user agreement.
        intent.putExtra(PolicyActivity.CONSTANTS.getTitleKey(), "隐私政策");
        intent.putExtra(PolicyActivity.CONSTANTS.getContentKey(), PolicyActivity.CONSTANTS.getPrivacyUrl());
        fragment.requireActivity().startActivity(intent);
    }

    private static final void openUserAgreement(SettingsFragment fragment, View v) {
        Intent intent = new Intent(fragment.requireActivity(), PolicyActivity.class);
        intent.putExtra(PolicyActivity.CONSTANTS.getTitleKey(), "用户协议");
        intent.putExtra(PolicyActivity.CONSTANTS.getContentKey(), PolicyActivity.CONSTANTS.getUserUrl());
        fragment.requireActivity().startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment system adds the returned root to container
        // itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Example: the first call finds null, stores a new fragment and returns it; later calls
         * return that same object until setInstance changes it.
         */
        public final SettingsFragment getInstance() {
            if (SettingsFragment.getInstance() == null) {
                SettingsFragment.setInstance(new SettingsFragment());
            }

            return SettingsFragment.getInstance();
        }

        /**
         * Constructor taking a DefaultConstructorMarker, used to build the public companion field
         * with a null argument.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
