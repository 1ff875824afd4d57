/*
 * Inflates the note editor layout with no parent and stores its four views, so the editing screen
 * reaches them through fields. The lookups happen once, in the constructor. A view missing from
 * the layout leaves its field null.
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
 * View binding for the note editor: title and content fields, save and delete buttons.
 */
public final class ActivityAddNotesBinding implements ViewBinding {
  private final View root;

  public final EditText titleEdit;

  public final EditText contentEdit;

  /**
   * Typed as TextView, so the layout's save and delete views can be any TextView subclass, such as
   * Button.
   */
  public final TextView saveButton;

  public final TextView deleteButton;

  private ActivityAddNotesBinding(View root) {
    this.root = root;
    this.titleEdit = root.findViewById(Ids.titleEdit);
    this.contentEdit = root.findViewById(Ids.contentEdit);
    this.saveButton = root.findViewById(Ids.saveButton);
    this.deleteButton = root.findViewById(Ids.deleteButton);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ActivityAddNotesBinding inflate(LayoutInflater inflater) {
    // Nothing here adds the root to a parent, so the caller must attach getRoot, usually through
    // setContentView.
    return new ActivityAddNotesBinding(inflater.inflate(Layouts.activity_add_notes, null, false));
  }
}
