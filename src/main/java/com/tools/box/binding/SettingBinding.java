/*
 * Inflates the settings host layout and keeps only its root. No child views are looked up, so the
 * container is reached through getRoot.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Layouts;

/**
 * View binding for the settings host: one container for the settings fragment.
 */
public final class SettingBinding implements ViewBinding {
  private final View root;

  private SettingBinding(View root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static SettingBinding inflate(LayoutInflater inflater) {
    return new SettingBinding(inflater.inflate(Layouts.activity_setting, null, false));
  }
}
