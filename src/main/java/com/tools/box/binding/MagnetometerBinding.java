/*
 * Inflates the metal detector layout and looks up its ring gauge and six text views once, in the
 * constructor, keeping them in final fields. inflate is the only way to build one, and getRoot
 * returns the layout's own top view.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;
import com.tools.box.utils.CircleView;

/**
 * View binding for the metal detector: gauge, status, percent and the field readings.
 */
public final class MagnetometerBinding implements ViewBinding {
  private final View root;

  public final CircleView circleView;

  public final TextView statusText;

  public final TextView percentText;

  public final TextView xText;

  public final TextView yText;

  public final TextView zText;

  public final TextView magnitudeText;

  private MagnetometerBinding(View root) {
    this.root = root;
    this.circleView = root.findViewById(Ids.circleView);
    this.statusText = root.findViewById(Ids.statusText);
    this.percentText = root.findViewById(Ids.percentText);
    this.xText = root.findViewById(Ids.xText);
    this.yText = root.findViewById(Ids.yText);
    this.zText = root.findViewById(Ids.zText);
    this.magnitudeText = root.findViewById(Ids.magnitudeText);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static MagnetometerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout parameters parent would give and
    // always returns the layout's own root. When attachToParent is true, parent must be non-null,
    // because the root is added to it by hand.
    View root = inflater.inflate(Layouts.magnetometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new MagnetometerBinding(root);
  }
}
