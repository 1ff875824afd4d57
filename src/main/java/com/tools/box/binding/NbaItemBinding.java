/*
 * Holds the six text views of one match row, looked up once from an already inflated root. All
 * binding behaviour, including tagging the root, comes from StaticDataBinding.
 */
package com.tools.box.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tools.box.Ids;

/**
 * Data binding for one NBA match row (layout item_nba_layout); it binds no variables.
 */
public class NbaItemBinding extends StaticDataBinding {
  public final TextView title;

  public final TextView date;

  public final TextView score;

  public final TextView venue;

  public final TextView detail;

  public final TextView status;

  public NbaItemBinding(DataBindingComponent bindingComponent, View root) {
    // The base constructor runs first and tags root with this binding before the fields are
    // filled.
    super(bindingComponent, root);
    this.title = root.findViewById(Ids.title);
    this.date = root.findViewById(Ids.date);
    this.score = root.findViewById(Ids.score);
    this.venue = root.findViewById(Ids.venue);
    this.detail = root.findViewById(Ids.detail);
    this.status = root.findViewById(Ids.status);
  }
}
