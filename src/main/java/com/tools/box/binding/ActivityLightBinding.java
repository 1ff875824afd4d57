/*
 * Turns the light layout into a typed view binding. The three-argument inflate creates
 * Layouts.activity_light unattached, adds it to the parent only when asked, then hands the root to
 * bind. bind looks up each required view by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for the light layout: an included title bar and the {@code lightTv},
 * {@code max} and {@code min} text views.
 */
public final class ActivityLightBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final IncludeTitleBinding includeTitle;

  public final TextView lightTv;

  private ActivityLightBinding(ConstraintLayout root, IncludeTitleBinding includeTitle, TextView lightTv,
      TextView max, TextView min) {
    this.root = root;
    this.includeTitle = includeTitle;
    this.lightTv = lightTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityLightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(Layouts.activity_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLightBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the id that was
    // not found; only a full set of views reaches the return.
    missingId: {
      id = Ids.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title view is wrapped by IncludeTitleBinding.bind before the remaining
      // lookups run.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = Ids.lightTv;
      TextView lightTv = rootView.findViewById(id);
      if (lightTv == null) {
        break missingId;
      }

      id = Ids.max;
      TextView max = rootView.findViewById(id);
      if (max == null) {
        break missingId;
      }

      id = Ids.min;
      TextView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a ConstraintLayout.
      return new ActivityLightBinding((ConstraintLayout) rootView, binding_includeTitle, lightTv,
          max, min);
    }
    // getResourceName turns the failed id into its full resource name for the message; for
    // example, an absent min view reports the name of Ids.min.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
