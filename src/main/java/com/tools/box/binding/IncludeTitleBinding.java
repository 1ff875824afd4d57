/*
 * Wraps a title bar view already present in another layout instead of inflating one. bind only
 * stores the back arrow and the title found inside that view.
 */
package com.tools.box.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;

/**
 * View binding for the include_title bar: back arrow and title.
 */
public final class IncludeTitleBinding implements ViewBinding {
  private final View root;

  public final View back;

  public final TextView title;

  private IncludeTitleBinding(View root) {
    this.root = root;
    this.back = root.findViewById(Ids.back);
    this.title = root.findViewById(Ids.title);
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * The view given must be the title bar's root itself, because the lookups search only below it.
   */
  public static IncludeTitleBinding bind(View rootView) {
    return new IncludeTitleBinding(rootView);
  }
}
