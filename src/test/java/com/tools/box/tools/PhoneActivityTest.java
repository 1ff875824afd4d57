/*
 * Checks the phone lookup screen: a valid mobile number fills the region and carrier lines, while
 * an empty or overlong field only raises a toast.
 */
package com.tools.box.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneActivityTest {
    @Test
    public void numberShowsRegionAndCarrier() {
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        activity.getBinding().phoneInput.setText("13800138000");
        activity.getBinding().queryButton.performClick();
        String location = activity.getBinding().locationText.getText().toString();
        // The region text is not fixed, so the test only requires something after the
        // four-character prefix.
        assertTrue(location, location.startsWith("归属地：") && location.length() > 4);
        assertEquals("运营商：中国移动", activity.getBinding().operatorText.getText().toString());
    }

    @Test
    public void emptyOrOverlongFieldShowsToastAndQueriesNothing() {
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        activity.getBinding().queryButton.performClick();
        // Idling the main looper lets the toast show before its text is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Twenty-one digits, ten more than the eleven of a mobile number.
        activity.getBinding().phoneInput.setText("138001380001380013800");
        activity.getBinding().queryButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The region line stays empty, so neither bad input ran a query.
        assertEquals("", activity.getBinding().locationText.getText().toString());
    }
}
