/*
 * Turns the welcome layout into a typed binding: inflate creates Layouts.activity_welcome
 * unattached, optionally adds it to the parent, and passes the root to bind. bind checks logo,
 * nameTv and versionTv in that order and throws a NullPointerException naming the first missing
 * id.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for the welcome layout: a root ConstraintLayout, an {@code ImageView} with the id
 * {@code logo} and two {@code TextView}s with ids {@code nameTv} and {@code versionTv}.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView versionTv;

  private ActivityWelcomeBinding(ConstraintLayout root, ImageView logo, TextView name, TextView versionTv) {
    this.root = root;
    this.versionTv = versionTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it, and
   * the binding is still built on the inflated root.
   */
  public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWelcomeBinding bind(View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, so the code after the block can report
    // it.
    missingId: {
      id = Ids.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = Ids.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = Ids.versionTv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      // Casting requires the layout's root view to be a ConstraintLayout, or a ClassCastException
      // follows.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, logo, nameTv, versionTv);
    }
    // Example: if nameTv is absent, id is Ids.nameTv and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
