/*
 * Reserves a horizontal gap of the given width in text. getSize reports that width and draw paints
 * nothing, so the replaced characters leave blank space.
 */
package com.tools.box.utils;

import android.text.style.ReplacementSpan;

class FixedWidthSpan extends ReplacementSpan {
    private final int width;

    FixedWidthSpan(int width) {
        this.width = width;
    }

    @Override
    public void draw(android.graphics.Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y,
                     int bottom, android.graphics.Paint paint) {
        // 不繪製實際內容
    }

    @Override
    public int getSize(android.graphics.Paint paint, CharSequence text,
                       int start, int end,
                       android.graphics.Paint.FontMetricsInt fm) {
        return width;
    }
}
