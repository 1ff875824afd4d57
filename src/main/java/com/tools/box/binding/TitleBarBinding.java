/*
 * Wraps an included title bar view and looks up its close button and title text once; bind neither
 * inflates nor attaches.
 */
package com.tools.box.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;

/**
 * View binding for the included title bar: close button and title text.
 */
public final class TitleBarBinding implements ViewBinding {
  private final View root;

  public final ImageView closeButton;

  public final TextView titleText;

  private TitleBarBinding(View root) {
    this.root = root;
    this.closeButton = root.findViewById(Ids.closeButton);
    this.titleText = root.findViewById(Ids.titleText);
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * The given view must be the bar's root, since both ids are searched for beneath it.
   */
  public static TitleBarBinding bind(View rootView) {
    return new TitleBarBinding(rootView);
  }
}
