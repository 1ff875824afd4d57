package com.tools.box.magnetometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tools.box.Ids;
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
        ReflectionHelpers.setStaticField(SoundMeter.class, "recorder", null);
    }

    private static FragmentActivity host() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RecordFragment()).commitNow();
        return activity;
    }

    private static void feed(short amplitude) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                Arrays.fill(data, offset, offset + size, amplitude);
                return size;
            }
        });
    }

    private static void awaitLevel(FragmentActivity activity, String expected) {
        TextView value = activity.findViewById(Ids.valueText);
        Waits.until(() -> expected.equals(value.getText().toString()));
    }

    @Test
    public void grantedShowsTheLevelOfEachAmplitude() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        feed((short) 100);
        FragmentActivity activity = host();
        awaitLevel(activity, "40Db");
        assertEquals(View.GONE, activity.findViewById(Ids.hintView).getVisibility());
        assertEquals(40, (int) ReflectionHelpers.getField(activity.findViewById(Ids.circleProgress), "progress"));
        assertEquals(87.67f, activity.findViewById(Ids.indicator).getRotation(), 0.01f);
        feed((short) 1000);
        awaitLevel(activity, "60Db");
        assertEquals(131.5f, activity.findViewById(Ids.indicator).getRotation(), 0.01f);
    }

    @Test
    public void deniedKeepsTheHintAndAsksOnlyOnce() {
        FragmentActivity first = host();
        assertNotNull(shadowOf(first).getLastRequestedPermission());
        assertEquals(View.VISIBLE, first.findViewById(Ids.hintView).getVisibility());
        FragmentActivity second = host();
        assertNull(shadowOf(second).getLastRequestedPermission());
        assertEquals("0Db", ((TextView) second.findViewById(Ids.valueText)).getText().toString());
    }
}
