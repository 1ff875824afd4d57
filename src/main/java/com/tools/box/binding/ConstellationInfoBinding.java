/*
 * Wraps a reading view that is already inflated and has no inflate method. Its constructor is
 * package-private, so only bindings in this package, such as ConstellationBinding, create it. It
 * stores ten text views, found once inside the given root.
 */
package com.tools.box.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;

/**
 * View binding for the horoscope reading.
 */
public final class ConstellationInfoBinding implements ViewBinding {
  private final View root;

  public final TextView nameText;

  public final TextView overallText;

  public final TextView colorText;

  public final TextView healthText;

  public final TextView loveText;

  public final TextView wealthText;

  public final TextView luckyNumberText;

  public final TextView matchText;

  public final TextView workText;

  /**
   * ConstellationBean.getScore returns an int, so callers must turn it into text before setText;
   * setText with an int treats it as a string resource id.
   */
  public final TextView scoreText;

  /**
   * The root must be the reading section itself, because every lookup searches only below it.
   */
  ConstellationInfoBinding(View root) {
    this.root = root;
    this.nameText = root.findViewById(Ids.nameText);
    this.overallText = root.findViewById(Ids.overallText);
    this.colorText = root.findViewById(Ids.colorText);
    this.healthText = root.findViewById(Ids.healthText);
    this.loveText = root.findViewById(Ids.loveText);
    this.wealthText = root.findViewById(Ids.wealthText);
    this.luckyNumberText = root.findViewById(Ids.luckyNumberText);
    this.matchText = root.findViewById(Ids.matchText);
    this.workText = root.findViewById(Ids.workText);
    this.scoreText = root.findViewById(Ids.scoreText);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
