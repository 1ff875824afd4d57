/*
 * Abstract data binding for the notes list layout, with the views held in public final fields.
 * Both inflate overloads build it through ViewDataBinding.inflateInternal for
 * Layouts.activity_notices_list, with no parent and no attaching, and cast the result to this
 * type.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.tools.box.Layouts;

/**
 * Data binding for the notes list layout: add button, tag cloud, empty-state text and back icon.
 */
public abstract class ActivityNotesListBinding extends ViewDataBinding {
  public final TextView addNotes;

  public final TagCloudView tagCloudView;

  public final TextView noteEmptyText;

  public final ImageView notesBack;

  /**
   * The constructor hands the component, root and local field count to ViewDataBinding and keeps
   * the four views; the mTagCloudView parameter is stored as tagCloudView.
   */
  protected ActivityNotesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addNotes, TagCloudView mTagCloudView, TextView noteEmptyText, ImageView notesBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNotes = addNotes;
    this.tagCloudView = mTagCloudView;
    this.noteEmptyText = noteEmptyText;
    this.notesBack = notesBack;
  }

  @Deprecated
  public static ActivityNotesListBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityNotesListBinding) ViewDataBinding.inflateInternal(inflater, Layouts.activity_notices_list, null, false, component);
  }

  /**
   * Supplies DataBindingUtil's default component to the deprecated overload.
   */
  public static ActivityNotesListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
