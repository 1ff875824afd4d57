/*
 * Inflates the home tab menu and looks up one view per entry. It also keeps the flashlight icon as
 * an ImageView, so its image can be changed without a new lookup. The entries are plain Views, so
 * only clicks and visibility can be reached through them.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for the home tab menu: flashlight entry and icon, the two relation entries, strobe
 * light, compass and ruler.
 */
public final class ToolsFragmentBinding implements ViewBinding {
  private final View root;

  public final View relationFirst;

  public final View relationSecond;

  public final View flashlight;

  public final ImageView flashlightIcon;

  public final View multiFunction;

  public final View compass;

  public final View ruler;

  private ToolsFragmentBinding(View root) {
    this.root = root;
    this.relationFirst = root.findViewById(Ids.relationFirst);
    this.relationSecond = root.findViewById(Ids.relationSecond);
    this.flashlight = root.findViewById(Ids.flashlight);
    this.flashlightIcon = root.findViewById(Ids.flashlightIcon);
    this.multiFunction = root.findViewById(Ids.multiFunction);
    this.compass = root.findViewById(Ids.compass);
    this.ruler = root.findViewById(Ids.ruler);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ToolsFragmentBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent and left unattached; the caller places the root.
    return new ToolsFragmentBinding(inflater.inflate(Layouts.tools_fragment, null, false));
  }
}
