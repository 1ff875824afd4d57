package com.bigkoo.pickerview.view;

import android.app.Dialog;

/**
 * Stand-in for the picker library's base view (no registry serves that library): a picker shown
 * as a dialog.
 */
public abstract class BasePickerView {
    protected abstract Dialog createDialog();

    /**
     * Always shows a dialog; the library by default adds its view to the activity's window
     * instead.
     */
    public void show() {
        createDialog().show();
    }
}
