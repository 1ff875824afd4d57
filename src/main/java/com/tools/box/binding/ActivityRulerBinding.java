/*
 * Inflates the ruler layout and stores the scroll view, the RuleView inside it and the reading
 * text, so the ruler screen can link scrolling to the shown scale. Every lookup runs once, in the
 * constructor.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;
import com.tools.box.custom.RuleView;
import com.tools.box.custom.RulerScrollView;

/**
 * View binding for the ruler layout: the scroll view, the ruler inside it and the reading.
 */
public final class ActivityRulerBinding implements ViewBinding {
  private final View root;

  public final RulerScrollView scrollView;

  public final RuleView ruleView;

  public final TextView scaleText;

  private ActivityRulerBinding(View root) {
    this.root = root;
    this.scrollView = root.findViewById(Ids.scrollView);
    // Looked up from the root and not from the scroll view, which still works because findViewById
    // searches the whole tree below the root.
    this.ruleView = root.findViewById(Ids.ruleView);
    this.scaleText = root.findViewById(Ids.scaleText);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ActivityRulerBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the caller attaches the root itself.
    return new ActivityRulerBinding(inflater.inflate(Layouts.activity_ruler, null, false));
  }
}
