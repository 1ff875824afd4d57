/*
 * Inflates one tool row and looks up its icon and title views once.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for one tool row: icon and title.
 */
public final class ToolItemBinding implements ViewBinding {
  private final View root;

  public final ImageView icon;

  public final TextView title;

  private ToolItemBinding(View root) {
    this.root = root;
    this.icon = root.findViewById(Ids.icon);
    this.title = root.findViewById(Ids.title);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ToolItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout parameters but not attached by the inflater. It is attached
    // by hand only when asked, so the returned root is always the row itself, and parent must be
    // non-null in that case.
    View root = inflater.inflate(Layouts.tool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ToolItemBinding(root);
  }
}
