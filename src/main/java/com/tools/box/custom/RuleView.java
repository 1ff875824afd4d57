/*
 * Draws a 0 to 100 cm ruler with its ticks at physical millimetres, worked out from the display's
 * horizontal dpi, inside a horizontal scroll view that must be given through
 * setHorizontalScrollView. Scroll offsets passed to updateScroll redraw the red mark and report
 * the reading to the ScaleListener. setDefaultScaleValue turns a reading back into an offset.
 */
package com.tools.box.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A ruler in centimetres drawn at real millimetres on this display (from its xdpi). The reading is
 * the value under the start mark, the red line at the left edge of the scroll view.
 */
public class RuleView extends View {
    private static final int MAX_CM = 100;
    /**
     * Pixels per physical millimetre: xdpi is pixels per inch and an inch is 25.4 mm, so an xdpi
     * of 254 gives 10.
     */
    private final float pxPerMm;
    private final float start;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private HorizontalScrollView scrollView;
    private ScaleListener scaleListener;

    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pxPerMm = getResources().getDisplayMetrics().xdpi / 25.4f;
        start = 4 * pxPerMm;
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setHorizontalScrollView(HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setOnScaleChangeListener(ScaleListener listener) {
        this.scaleListener = listener;
    }

    /**
     * Scrolls to the reading (in centimetres) once the ruler is laid out.
     */
    public void setDefaultScaleValue(float value) {
        // Posted so it runs after layout, and scrollView must be set by then. At 10 px per mm, a
        // reading of 2.5 cm scrolls to 250 px.
        post(() -> scrollView.scrollTo(Math.round(value * 10 * pxPerMm), 0));
    }

    /**
     * Turns the scroll offset into the reading under the start mark, to the millimetre.
     */
    public void updateScroll(int l, int t, int oldl, int oldt) {
        invalidate();
        if (scaleListener != null) {
            // At 10 px per mm, 253 px is 25.3 mm, which rounds to 25 and is reported as 2.5 cm.
            scaleListener.onScaleChanged(Math.round(l / pxPerMm) / 10f);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One screen width past the last tick, so with a screen-wide viewport the scroll can reach
        // 1000 mm and bring the 100 cm tick under the mark.
        int width = (int) (MAX_CM * 10 * pxPerMm) + getResources().getDisplayMetrics().widthPixels;
        setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        paint.setColor(Color.BLACK);
        for (int mm = 0; mm <= MAX_CM * 10; mm++) {
            float x = start + mm * pxPerMm;
            float length = height * (mm % 10 == 0 ? 0.5f : mm % 5 == 0 ? 0.35f : 0.2f);
            canvas.drawLine(x, 0, x, length, paint);
            if (mm % 10 == 0) {
                canvas.drawText(String.valueOf(mm / 10), x, length + paint.getTextSize(), paint);
            }
        }
        paint.setColor(Color.RED);
        float mark = start + (scrollView == null ? 0 : scrollView.getScrollX());
        canvas.drawLine(mark, 0, mark, height, paint);
    }

    public interface ScaleListener {
        void onScaleChanged(float scale);
    }
}
