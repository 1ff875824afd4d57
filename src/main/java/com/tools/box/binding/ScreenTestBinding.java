/*
 * Inflates the screen test layout and looks up its single hint text view.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for the screen test layout: one hint view filling the screen.
 */
public final class ScreenTestBinding implements ViewBinding {
  private final View root;

  public final TextView hintView;

  private ScreenTestBinding(View root) {
    this.root = root;
    this.hintView = root.findViewById(Ids.hintView);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ScreenTestBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached, and its XML layout parameters take
    // effect only once the caller places it.
    return new ScreenTestBinding(inflater.inflate(Layouts.activity_screen_test, null, false));
  }
}
