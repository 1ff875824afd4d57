/*
 * Inflates the horoscope layout and stores the back button, the sign and day choosers, and a
 * nested binding for the reading. The screen fills the reading section through info. The lookups
 * run once, in the constructor.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for the horoscope: back button, sign and day choosers and the reading.
 */
public final class ConstellationBinding implements ViewBinding {
  private final View root;

  public final View backButton;

  public final TextView zodiacText;

  public final TextView dayText;

  public final ConstellationInfoBinding info;

  private ConstellationBinding(View root) {
    this.root = root;
    this.backButton = root.findViewById(Ids.backButton);
    this.zodiacText = root.findViewById(Ids.zodiacText);
    this.dayText = root.findViewById(Ids.dayText);
    // The reading section is a view found by the info id. ConstellationInfoBinding looks up its
    // texts only within that view.
    this.info = new ConstellationInfoBinding(root.findViewById(Ids.info));
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ConstellationBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the caller must attach the root itself.
    return new ConstellationBinding(inflater.inflate(Layouts.activity_constellation, null, false));
  }
}
