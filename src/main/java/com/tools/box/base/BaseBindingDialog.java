/*
 * Gives subclasses a fixed order of calls. onCreateView calls inflateBinding and stores the
 * result; once the view exists, setupViews and then initListeners run, and both can use binding.
 * The window is sized in onStart, after the dialog's window exists. Each dimension is its share of
 * the screen in pixels, or wrap content.
 */
package com.tools.box.base;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * A dialog over a view binding. The window takes the given shares of the screen's width and
 * height; 0 means wrap content.
 */
public abstract class BaseBindingDialog<B extends ViewBinding> extends DialogFragment {
    private final float widthShare;
    private final float heightShare;
    /**
     * Null until onCreateView runs, so subclasses may only use it from setupViews onward.
     */
    protected B binding;

    public BaseBindingDialog(float widthShare, float heightShare) {
        this.widthShare = widthShare;
        this.heightShare = heightShare;
    }

    public abstract B inflateBinding();

    public abstract void setupViews();

    public abstract void initListeners();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        initListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog, for example when this fragment is shown embedded, there is no window and
        // sizing is skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            window.setLayout(size(widthShare, metrics.widthPixels), size(heightShare, metrics.heightPixels));
        }
    }

    private static int size(float share, int screen) {
        // A share of 0.8 on a screen 1080 pixels wide gives (int) 864.0, which is 864. A share of
        // zero or below gives WRAP_CONTENT.
        return share > 0 ? (int) (share * screen) : ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
