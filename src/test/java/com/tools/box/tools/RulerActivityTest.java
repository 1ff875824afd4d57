/*
 * Checks that the ruler's reading follows its horizontal scroll: 20.0 at start, 5.5 after
 * scrolling 55 millimetres' worth of pixels, 0.0 at the left end and 100.0 at the right end.
 */
package com.tools.box.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulerActivityTest {
    @Test
    public void scrollingChangesTheReading() {
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前刻度是：20.0", activity.getBinding().scaleText.getText().toString());
        // xdpi is pixels per inch and an inch is 25.4 mm; at 160 dpi that is about 6.30 px per mm,
        // so 55 mm is 346 px, and 55 mm reading 5.5 means the scale counts centimetres.
        float pxPerMm = activity.getResources().getDisplayMetrics().xdpi / 25.4f;
        activity.getBinding().scrollView.scrollTo(Math.round(55 * pxPerMm), 0);
        assertEquals("当前刻度是：5.5", activity.getBinding().scaleText.getText().toString());
        activity.getBinding().scrollView.scrollTo(0, 0);
        assertNotEquals("当前刻度是：5.5", activity.getBinding().scaleText.getText().toString());
        assertEquals("当前刻度是：0.0", activity.getBinding().scaleText.getText().toString());
        activity.getBinding().scrollView.fullScroll(View.FOCUS_RIGHT);
        assertEquals("当前刻度是：100.0", activity.getBinding().scaleText.getText().toString());
    }
}
