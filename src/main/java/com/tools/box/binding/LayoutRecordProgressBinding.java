/*
 * Wraps an already inflated dial layout and looks up its progress ring, value text and needle
 * once, so callers use the public fields instead of repeated lookups. bind neither inflates nor
 * attaches, and getRoot hands back the same view it was given.
 */
package com.tools.box.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.tools.box.Ids;

/**
 * View binding for the sound meter's dial: progress ring, value text and needle.
 */
public final class LayoutRecordProgressBinding implements ViewBinding {
  private final View root;

  public final CircleProgressBar circleProgress;

  public final TextView valueText;

  public final ImageView indicator;

  private LayoutRecordProgressBinding(View root) {
    this.root = root;
    this.circleProgress = root.findViewById(Ids.circleProgress);
    this.valueText = root.findViewById(Ids.valueText);
    this.indicator = root.findViewById(Ids.indicator);
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * A missing id leaves that field null here rather than failing.
   */
  public static LayoutRecordProgressBinding bind(View rootView) {
    return new LayoutRecordProgressBinding(rootView);
  }
}
