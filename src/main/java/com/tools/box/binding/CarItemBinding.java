/*
 * Built by the app's data binding mapper for item_car_layout roots. The superclass takes the
 * component and the root, and this class only stores the image, name and header views of one row.
 */
package com.tools.box.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tools.box.Ids;

/**
 * Data binding for one car brand row (layout item_car_layout); it binds no variables.
 */
public class CarItemBinding extends StaticDataBinding {
  public final ImageView image;

  public final TextView name;

  public final TextView header;

  /**
   * Public so the mapper in another package can call it. The root must already be inflated from
   * item_car_layout.
   */
  public CarItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    this.image = root.findViewById(Ids.image);
    this.name = root.findViewById(Ids.name);
    this.header = root.findViewById(Ids.header);
  }
}
