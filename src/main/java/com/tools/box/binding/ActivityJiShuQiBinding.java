/*
 * Inflates the activity_ji_shu_qi layout and stores the title bar and the counter's text and
 * buttons. The caller shows the root and wires the buttons. Every lookup runs once, in the
 * constructor, and an id missing from the layout leaves its field null.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for the counter layout: title bar, count text and the +, - and reset buttons.
 */
public final class ActivityJiShuQiBinding implements ViewBinding {
  private final View root;

  public final TitleBarBinding titleBar;

  public final TextView countText;

  /**
   * The three buttons are typed as plain View, so without a cast only click handling, visibility
   * and similar View calls are available.
   */
  public final View incrementButton;

  public final View decrementButton;

  public final View resetButton;

  private ActivityJiShuQiBinding(View root) {
    this.root = root;
    // The title bar gets its own TitleBarBinding, found by id within this root.
    this.titleBar = TitleBarBinding.bind(root.findViewById(Ids.titleBar));
    this.countText = root.findViewById(Ids.countText);
    this.incrementButton = root.findViewById(Ids.incrementButton);
    this.decrementButton = root.findViewById(Ids.decrementButton);
    this.resetButton = root.findViewById(Ids.resetButton);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ActivityJiShuQiBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent; the caller attaches the root, usually through setContentView.
    return new ActivityJiShuQiBinding(inflater.inflate(Layouts.activity_ji_shu_qi, null, false));
  }
}
