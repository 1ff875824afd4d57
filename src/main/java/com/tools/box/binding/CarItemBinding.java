package com.tools.box.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.box.Ids;

/**
 * Data binding for one car brand row (layout item_car_layout); it binds no variables.
 */
public class CarItemBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView name;

  public final TextView header;

  public CarItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.image = root.findViewById(Ids.image);
    this.name = root.findViewById(Ids.name);
    this.header = root.findViewById(Ids.header);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
