/*
 * Binds the shared activity_list layout for the NBA games screen. The car brand and exchange rate
 * screens use the same layout, so all three find the same back button and list ids.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for the NBA games list: back button and the list.
 */
public final class ActivityNbaInfoBinding implements ViewBinding {
  private final View root;

  public final ImageView backButton;

  public final RecyclerView recyclerView;

  private ActivityNbaInfoBinding(View root) {
    this.root = root;
    this.backButton = root.findViewById(Ids.backButton);
    // The list shows no rows until the caller gives it a layout manager and an adapter.
    this.recyclerView = root.findViewById(Ids.recyclerView);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ActivityNbaInfoBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent; the caller attaches the root.
    return new ActivityNbaInfoBinding(inflater.inflate(Layouts.activity_list, null, false));
  }
}
