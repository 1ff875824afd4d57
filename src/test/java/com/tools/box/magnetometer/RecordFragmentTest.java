/*
 * Opens the sound meter through the main activity's newsButton and checks what it shows with and
 * without the microphone permission, feeding the shadow AudioRecord a constant signal. Every
 * launch goes through news(), which clears the held MenuFragment and RecordFragment instances
 * first. stopMeter() clears SoundMeter's static recorder after each test, so no launch or test
 * inherits state from an earlier one.
 */
package com.tools.box.magnetometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tools.box.Ids;
import com.tools.box.ToolsMainActivity;
import com.tools.box.Waits;
import com.tools.box.utils.SoundMeter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {
    @After
    public void stopMeter() {
        // Clearing the static field by reflection keeps the recorder from one test out of the
        // next.
        ReflectionHelpers.setStaticField(SoundMeter.class, "recorder", null);
    }

    private static ToolsMainActivity news() {
        MenuFragment.setInstance(null);
        RecordFragment.setInstance(null);
        ToolsMainActivity activity = Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
        activity.getBinding().newsButton.performClick();
        // Runs everything the click posted to the main looper, so the new screen's views are in
        // place before the caller looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void feed(short amplitude) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Every sample in the requested span gets the same amplitude and the full size is
                // reported as read, so each buffer the meter reads is a constant signal.
                Arrays.fill(data, offset, offset + size, amplitude);
                return size;
            }
        });
    }

    @Test
    public void grantedShowsTheLevel() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        feed((short) 100);
        ToolsMainActivity activity = news();
        TextView value = activity.findViewById(Ids.valueText);
        // The readout arrives later than the launch, so the test waits for it; a constant
        // amplitude of 100 reads as 40Db, which equals 20 × log10(100).
        Waits.until(() -> "40Db".equals(value.getText().toString()));
        assertEquals(View.GONE, activity.findViewById(Ids.hintView).getVisibility());
        assertEquals(87.67f, activity.findViewById(Ids.indicator).getRotation(), 0.01f);
    }

    @Test
    public void deniedKeepsTheHintAndAsksOnlyOnce() {
        ToolsMainActivity first = news();
        // Without a grant the first launch asks for a permission and keeps the hint shown.
        assertNotNull(shadowOf(first).getLastRequestedPermission());
        assertEquals(View.VISIBLE, first.findViewById(Ids.hintView).getVisibility());
        ToolsMainActivity second = news();
        // A second launch, even with fresh fragment instances, asks for nothing and leaves the
        // readout at 0Db.
        assertNull(shadowOf(second).getLastRequestedPermission());
        assertEquals("0Db", ((TextView) second.findViewById(Ids.valueText)).getText().toString());
    }
}
