/*
 * Horizontal scroll view that forwards every scroll change, with the new and old offsets in
 * pixels, to one listener set through setOnScrollListener. Setting another listener replaces it.
 */
package com.tools.box.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that reports each scroll offset to its listener.
 */
public class RulerScrollView extends HorizontalScrollView {
    private OnScrollListener onScrollListener;

    public RulerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so its own scroll handling is done before the listener sees
        // the new offset. With no listener set, nothing else happens.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
