/*
 * Inflates the tabbed home layout and looks up its three tab buttons, so the activity can wire
 * clicks and selection state on them.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for the tabbed home: the three tab buttons under the fragment container.
 */
public final class ToolsMainBinding implements ViewBinding {
  private final View root;

  public final View homeButton;

  public final View newsButton;

  public final View settingButton;

  private ToolsMainBinding(View root) {
    this.root = root;
    this.homeButton = root.findViewById(Ids.homeButton);
    this.newsButton = root.findViewById(Ids.newsButton);
    this.settingButton = root.findViewById(Ids.settingButton);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ToolsMainBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout parameters apply only once it is placed.
    return new ToolsMainBinding(inflater.inflate(Layouts.tool_main, null, false));
  }
}
