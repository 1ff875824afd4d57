/*
 * Inflates the MD5 layout and stores the title bar, the input field, the result text and the two
 * buttons. The screen reads the input from inputText and writes the result to resultText. Each
 * view is looked up once, in the constructor, and an id missing from the layout leaves its field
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
 * View binding for the MD5 layout: title bar, input, result, generate and clear buttons.
 */
public final class ActivityMd5Binding implements ViewBinding {
  private final View root;

  public final TitleBarBinding titleBar;

  public final EditText inputText;

  public final TextView resultText;

  /**
   * Plain View types, so only click listeners and other View calls are available on the two
   * buttons without a cast.
   */
  public final View generateButton;

  public final View clearButton;

  private ActivityMd5Binding(View root) {
    this.root = root;
    // The title bar is wrapped in its own TitleBarBinding, found by id inside this root.
    this.titleBar = TitleBarBinding.bind(root.findViewById(Ids.titleBar));
    this.inputText = root.findViewById(Ids.inputText);
    this.resultText = root.findViewById(Ids.resultText);
    this.generateButton = root.findViewById(Ids.generateButton);
    this.clearButton = root.findViewById(Ids.clearButton);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ActivityMd5Binding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the caller must attach the root, usually through setContentView.
    return new ActivityMd5Binding(inflater.inflate(Layouts.activity_md5, null, false));
  }
}
