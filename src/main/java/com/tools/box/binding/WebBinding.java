/*
 * Inflates the web page layout and looks up its single WebView for the caller to configure and
 * load.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for the web page layout: one WebView.
 */
public final class WebBinding implements ViewBinding {
  private final View root;

  public final WebView webView;

  private WebBinding(View root) {
    this.root = root;
    this.webView = root.findViewById(Ids.webView);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static WebBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and left unattached, so the caller decides where the root goes.
    return new WebBinding(inflater.inflate(Layouts.activity_web, null, false));
  }
}
