/*
 * Inflates the sound meter tab and stores the hint view and a nested binding for the dial. The
 * fragment switches between them and updates the dial through progressLayout. The lookups run
 * once, in the constructor.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tools.box.Ids;
import com.tools.box.Layouts;

/**
 * View binding for the sound meter tab: the dial and the permission hint.
 */
public final class FragmentRecordBinding implements ViewBinding {
  private final View root;

  public final View hintView;

  public final LayoutRecordProgressBinding progressLayout;

  private FragmentRecordBinding(View root) {
    this.root = root;
    this.hintView = root.findViewById(Ids.hintView);
    // The dial section gets its own binding, found by id within this root.
    this.progressLayout = LayoutRecordProgressBinding.bind(root.findViewById(Ids.progressLayout));
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FragmentRecordBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the fragment must return or attach the root itself.
    return new FragmentRecordBinding(inflater.inflate(Layouts.fragment_record, null, false));
  }
}
