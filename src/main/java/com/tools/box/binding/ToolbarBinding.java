/*
 * Wraps an already inflated toolbar view and looks up its close button and title once; bind does
 * no inflating.
 */
package com.tools.box.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;

/**
 * View binding for the include_toolbar bar: close button and title.
 */
public final class ToolbarBinding implements ViewBinding {
  private final View root;

  /**
   * Typed as plain View, so any clickable view with this id fits.
   */
  public final View closeButton;

  public final TextView titleView;

  private ToolbarBinding(View root) {
    this.root = root;
    this.closeButton = root.findViewById(Ids.closeButton);
    this.titleView = root.findViewById(Ids.titleView);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ToolbarBinding bind(View rootView) {
    return new ToolbarBinding(rootView);
  }
}
