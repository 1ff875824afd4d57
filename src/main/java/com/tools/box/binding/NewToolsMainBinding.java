/*
 * Inflates the second home layout and looks up one view per screen button, so the activity can set
 * click handlers on them. Each field is typed as plain View, so any clickable view with the right
 * id fits.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for the second home: one button per screen.
 */
public final class NewToolsMainBinding implements ViewBinding {
  private final View root;

  public final View settingsButton;

  public final View constellationButton;

  public final View noticesButton;

  public final View nbaButton;

  public final View carLogButton;

  public final View exchangeRateButton;

  private NewToolsMainBinding(View root) {
    this.root = root;
    this.settingsButton = root.findViewById(Ids.settingsButton);
    this.constellationButton = root.findViewById(Ids.constellationButton);
    this.noticesButton = root.findViewById(Ids.noticesButton);
    this.nbaButton = root.findViewById(Ids.nbaButton);
    this.carLogButton = root.findViewById(Ids.carLogButton);
    this.exchangeRateButton = root.findViewById(Ids.exchangeRateButton);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static NewToolsMainBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not applied until the view
    // is placed in a container; nothing is attached here.
    return new NewToolsMainBinding(inflater.inflate(Layouts.new_tools_main, null, false));
  }
}
