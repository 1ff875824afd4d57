/*
 * Binds activity_list for the car brands screen. The field closeButton holds the view with the
 * backButton id, the same view the other list bindings call backButton.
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
 * View binding for the car brands list: back button and the list.
 */
public final class CarLogBinding implements ViewBinding {
  private final View root;

  public final ImageView closeButton;

  public final RecyclerView recyclerView;

  private CarLogBinding(View root) {
    this.root = root;
    this.closeButton = root.findViewById(Ids.backButton);
    // Needs a layout manager and an adapter from the caller before it shows any brand.
    this.recyclerView = root.findViewById(Ids.recyclerView);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static CarLogBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent; the caller attaches the root.
    return new CarLogBinding(inflater.inflate(Layouts.activity_list, null, false));
  }
}
