/*
 * Inflates the about layout with no parent and looks up its views once, so callers read fields
 * instead of calling findViewById. The toolbar gets its own binding, found by id inside this root.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for the about page: toolbar and version text.
 */
public final class AboutToolBinding implements ViewBinding {
  private final View root;

  public final ToolbarBinding toolbar;

  public final TextView versionView;

  private AboutToolBinding(View root) {
    this.root = root;
    this.toolbar = ToolbarBinding.bind(root.findViewById(Ids.toolbar));
    this.versionView = root.findViewById(Ids.versionView);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static AboutToolBinding inflate(LayoutInflater inflater) {
    // With a null parent no container layout params are applied, and the caller must add the root
    // itself, usually through setContentView.
    return new AboutToolBinding(inflater.inflate(Layouts.activity_about, null, false));
  }
}
