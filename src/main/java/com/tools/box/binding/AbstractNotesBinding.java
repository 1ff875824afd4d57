/*
 * Abstract data binding that holds six text views for a note layout: content, date, footer, tag,
 * time and title. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores each view in a public final field.
 */
package com.tools.box.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractNotesBinding extends ViewDataBinding {
  public final TextView contentView;

  public final TextView dateView;

  public final TextView footerView;

  public final TextView tagView;

  public final TextView timeView;

  public final TextView titleView;

  protected AbstractNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, TextView dateView, TextView footerView, TextView tagView, TextView timeView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.dateView = dateView;
    this.footerView = footerView;
    this.tagView = tagView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

}
