/*
 * Builds a typed view binding for Layouts.dialog_privacy. inflate creates the layout without
 * attaching it, adds it to the parent only when asked, then calls bind. bind fetches seven text
 * views by id in a fixed order and either returns the binding or throws a NullPointerException
 * with the resource name of the first absent id. Ids map to fields under other names, such as
 * Ids.agreen to agree and Ids.welcomTv to welcome.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for the privacy dialog layout: agree and not-agree buttons, title, content and
 * welcome text views.
 */
public final class DialogPrivacyBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView agree;

  public final TextView content;

  public final TextView notAgree;

  public final TextView title;

  public final TextView welcome;

  private DialogPrivacyBinding(LinearLayout root, TextView agree, TextView content, TextView notAgree,
      TextView title, TextView welcome, TextView welcome2, TextView welcome3) {
    this.root = root;
    this.agree = agree;
    this.content = content;
    this.notAgree = notAgree;
    this.title = title;
    this.welcome = welcome;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static DialogPrivacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the binding is built on the inflated
   * layout root, not on parent.
   */
  public static DialogPrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPrivacyBinding bind(View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor and leaves id holding the failed
    // lookup; the checks run in the order written, so only the first missing view is reported.
    missingId: {
      id = Ids.agreen;
      TextView agreen = rootView.findViewById(id);
      if (agreen == null) {
        break missingId;
      }

      id = Ids.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = Ids.not_agreen;
      TextView notAgreen = rootView.findViewById(id);
      if (notAgreen == null) {
        break missingId;
      }

      id = Ids.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = Ids.welcomTv;
      TextView welcomTv = rootView.findViewById(id);
      if (welcomTv == null) {
        break missingId;
      }

      // welcomTv2 and welcomTv3 are required as well, so a layout without them makes bind throw.
      id = Ids.welcomTv2;
      TextView welcomTv2 = rootView.findViewById(id);
      if (welcomTv2 == null) {
        break missingId;
      }

      id = Ids.welcomTv3;
      TextView welcomTv3 = rootView.findViewById(id);
      if (welcomTv3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view has to be one.
      return new DialogPrivacyBinding((LinearLayout) rootView, agreen, contentTv, notAgreen, titleTv,
          welcomTv, welcomTv2, welcomTv3);
    }
    // Example: if agreen and contentTv are found but not_agreen is missing, the message names
    // Ids.not_agreen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
