/*
 * Base for data bindings whose layouts declare no variables. Every update hook does nothing and
 * setVariable rejects every id, so the views are never rebound after construction.
 */
package com.tools.box.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the data bindings whose layouts declare no variables: nothing to rebind.
 */
public abstract class StaticDataBinding extends ViewDataBinding {
  protected StaticDataBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observable local fields, so onFieldChange is never handed anything to track.
    super(bindingComponent, root, 0);
    root.setTag(null);
    // The tag is cleared first, then setRootTag stores this binding on root so that lookups from
    // the view find it.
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
