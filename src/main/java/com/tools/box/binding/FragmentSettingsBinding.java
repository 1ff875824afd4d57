/*
 * Inflates the settings page and stores the title bar binding and the three entry views the
 * fragment wires to clicks. Unlike the other bindings, inflate takes a parent and can attach to
 * it.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for the settings page: title bar and the three entries.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  private final View root;

  public final IncludeTitleBinding includeTitle;

  public final View userAgreementView;

  public final View privacyPolicyView;

  public final View aboutView;

  private FragmentSettingsBinding(View root) {
    this.root = root;
    // The included title bar gets its own IncludeTitleBinding, found by id within this root.
    this.includeTitle = IncludeTitleBinding.bind(root.findViewById(Ids.includeTitle));
    this.userAgreementView = root.findViewById(Ids.userAgreementView);
    this.privacyPolicyView = root.findViewById(Ids.privacyPolicyView);
    this.aboutView = root.findViewById(Ids.aboutView);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so the parent's layout params apply, but does not attach yet. If
    // attachToParent is true, the parent must not be null, or addView throws.
    View root = inflater.inflate(Layouts.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentSettingsBinding(root);
  }
}
