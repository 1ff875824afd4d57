/*
 * Inflates the policy page and looks up its close button, title and WebView, so the activity can
 * set the title and load a page through the fields.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for the policy page: close button, title and the page's WebView.
 */
public final class PolicyBinding implements ViewBinding {
  private final View root;

  public final View closeButton;

  public final TextView titleView;

  public final WebView webView;

  private PolicyBinding(View root) {
    this.root = root;
    this.closeButton = root.findViewById(Ids.closeButton);
    this.titleView = root.findViewById(Ids.titleView);
    this.webView = root.findViewById(Ids.webView);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static PolicyBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and left unattached, so the caller decides where the root goes.
    return new PolicyBinding(inflater.inflate(Layouts.activity_policy, null, false));
  }
}
