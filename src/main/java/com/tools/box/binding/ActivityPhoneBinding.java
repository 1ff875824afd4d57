/*
 * Inflates the phone lookup layout and stores its input, query button and result texts. The screen
 * reads the number from phoneInput and writes the two results into locationText and operatorText.
 * Every view is found once, in the constructor, and an id missing from the layout leaves its field
 * null.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for the phone lookup layout: title bar, number input, query button and the two
 * result texts.
 */
public final class ActivityPhoneBinding implements ViewBinding {
  private final View root;

  public final TitleBarBinding titleBar;

  public final EditText phoneInput;

  /**
   * Plain View, so only click handling is reached without a cast.
   */
  public final View queryButton;

  public final TextView locationText;

  public final TextView operatorText;

  private ActivityPhoneBinding(View root) {
    this.root = root;
    // The title bar is wrapped in its own TitleBarBinding, found by id inside this root.
    this.titleBar = TitleBarBinding.bind(root.findViewById(Ids.titleBar));
    this.phoneInput = root.findViewById(Ids.phoneInput);
    this.queryButton = root.findViewById(Ids.queryButton);
    this.locationText = root.findViewById(Ids.locationText);
    this.operatorText = root.findViewById(Ids.operatorText);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ActivityPhoneBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent; the caller must attach the root, for example with setContentView.
    return new ActivityPhoneBinding(inflater.inflate(Layouts.activity_phone, null, false));
  }
}
