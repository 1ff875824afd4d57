/*
 * Tests the metal detector screen, RelationActivity with view type 1, fed magnetic readings
 * through Devices. activity is set once the screen is built, and text() reads views from it.
 * read() sends one reading and moves the paused main looper on six simulated seconds so that
 * delayed updates run.
 */
package com.tools.box.magnetometer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.hardware.Sensor;
import android.os.Looper;
import android.widget.TextView;

import com.tools.box.Devices;
import com.tools.box.Ids;
import com.tools.box.RelationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MagnetometerFragmentTest {
    /**
     * Set in the test before text() is used.
     */
    private RelationActivity activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Each reading shows once the next one arrives: the screen lags one event behind. */
    private void read(float x, float y, float z) {
        Devices.send(Sensor.TYPE_MAGNETIC_FIELD, x, y, z);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void weakThenStrongFieldShowsMagnitudeAndStatus() {
        Devices.sensor(Sensor.TYPE_MAGNETIC_FIELD);
        // The magnetic sensor and a camera entry for the old Camera API are both registered before
        // the activity is built.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        activity = Robolectric.buildActivity(RelationActivity.class,
                new android.content.Intent().putExtra(RelationActivity.getViewTypeExtra(), 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each value is sent twice because of the lag noted on read(). sqrt(30² + 40² + 0²) = 50,
        // shown as 50.0 μT and 50.0%, with the status in green.
        read(30f, 40f, 0f);
        read(30f, 40f, 0f);
        assertEquals("50.0 μT", text(Ids.magnitudeText));
        assertEquals("30.0 μT", text(Ids.xText));
        assertEquals("40.0 μT", text(Ids.yText));
        assertEquals("0.0 μT", text(Ids.zText));
        assertEquals("50.0%", text(Ids.percentText));
        assertEquals("未探测到可疑金属", text(Ids.statusText));
        assertEquals(activity.getColor(com.tools.box.ColorIds.green), ((TextView) activity.findViewById(Ids.statusText)).getCurrentTextColor());
        // sqrt(60² + 80² + 0²) = 100, shown as 100.0 μT and 100%, with the status text in red.
        read(60f, 80f, 0f);
        read(60f, 80f, 0f);
        assertEquals("100.0 μT", text(Ids.magnitudeText));
        assertEquals("100%", text(Ids.percentText));
        assertEquals("探测到可疑金属", text(Ids.statusText));
        assertEquals(activity.getColor(com.tools.box.ColorIds.red), ((TextView) activity.findViewById(Ids.statusText)).getCurrentTextColor());
    }
}
