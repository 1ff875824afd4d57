/*
 * Draws a ring gauge: a light grey full circle with a coloured arc over it that starts at the top
 * and sweeps clockwise in proportion to process out of 100. Both setters redraw at once.
 */
package com.tools.box.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A ring gauge filled to the process value out of 100.
 */
public class CircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float process;
    private int processColor = Color.GREEN;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // A 12 dp stroke, converted to pixels for this screen's density.
        paint.setStrokeWidth(12 * getResources().getDisplayMetrics().density);
    }

    public void setProcess(float process) {
        this.process = process;
        invalidate();
    }

    /**
     * Takes a colour resource id.
     */
    public void setProcessColor(int colorRes) {
        this.processColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke width is inset on each side, so the stroke stays inside the view bounds.
        float inset = paint.getStrokeWidth() / 2;
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, 0, 360, false, paint);
        paint.setColor(processColor);
        // The sweep is 360·min(process,100)/100: a process of 25 gives 90 degrees, a quarter ring,
        // and anything above 100 draws the full ring.
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90, 360 * Math.min(process, 100) / 100, false, paint);
    }
}
