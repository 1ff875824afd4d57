/*
 * Tests the home menu of ToolsMainActivity and the screens it reaches: the flashlight toggle,
 * navigation entries, the compass and the strobe light. home() builds the activity, opens the menu
 * and keeps the MenuFragment in a field that click() uses to find entries. click() returns the
 * intent the tap started, or null if there was none. Set up hardware through Devices before
 * building the activity, so the camera and sensors exist when the screen looks for them. Strobe
 * timing is checked on the paused main looper's simulated clock.
 */
package com.tools.box.magnetometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.box.CompassActivity;
import com.tools.box.Devices;
import com.tools.box.DrawableIds;
import com.tools.box.Ids;
import com.tools.box.RelationActivity;
import com.tools.box.ToolsMainActivity;
import com.tools.box.light.MultiFunctionActivity;
import com.tools.box.tools.EatActivity;
import com.tools.box.tools.RulerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    /**
     * Set by home(), so each test calls home() before click().
     */
    private MenuFragment menu;

    private ToolsMainActivity home() {
        // The instance MenuFragment holds is cleared before each build, so a fragment from an
        // earlier activity isn't reused.
        MenuFragment.setInstance(null);
        ToolsMainActivity activity = Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
        activity.getBinding().homeButton.performClick();
        // Idling runs the work the home-button click posted, before the fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        menu = MenuFragment.provider.get();
        return activity;
    }

    private Intent click(ToolsMainActivity activity, int id) {
        menu.requireView().findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void flashlightSwitchesTorchAndIcon() {
        // Prepared before the activity so TorchController already uses this test's manager.
        CameraManager torch = Devices.torch();
        ToolsMainActivity activity = home();
        // The flashlight entry starts no activity; it switches the torch.
        click(activity, Ids.flashlight);
        assertTrue(Devices.torchOn(torch));
        // The icon is checked by the drawable resource it was created from.
        assertEquals(DrawableIds.group_switch_flashlight_on,
                shadowOf(((android.widget.ImageView) menu.requireView().findViewById(Ids.flashlightIcon)).getDrawable()).getCreatedFromResId());
        click(activity, Ids.flashlight);
        assertFalse(Devices.torchOn(torch));
        assertEquals(DrawableIds.group_switch_flashlight_off,
                shadowOf(((android.widget.ImageView) menu.requireView().findViewById(Ids.flashlightIcon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void entriesOpenTheirScreensAndTheToolListShowsTwelveRows() {
        ToolsMainActivity activity = home();
        assertEquals(MultiFunctionActivity.class.getName(), click(activity, Ids.multiFunction).getComponent().getClassName());
        assertEquals(CompassActivity.class.getName(), click(activity, Ids.compass).getComponent().getClassName());
        assertEquals(RulerActivity.class.getName(), click(activity, Ids.ruler).getComponent().getClassName());
        // relationSecond and relationFirst open RelationActivity with view types 1 and 0.
        assertEquals(1, click(activity, Ids.relationSecond).getIntExtra(RelationActivity.launcher.getViewTypeKey(), -1));
        Intent tools = click(activity, Ids.relationFirst);
        assertEquals(0, tools.getIntExtra(RelationActivity.launcher.getViewTypeKey(), -1));
        // Built from the recorded intent so it gets the same view-type extra.
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class, tools).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment in relation_layout has a RecyclerView as its root view.
        RecyclerView list = (RecyclerView) relation.getSupportFragmentManager().findFragmentById(Ids.relation_layout).requireView();
        assertEquals(12, list.getAdapter().getItemCount());
        // Child 0 has been laid out after setup and the idle, and tapping it opens EatActivity.
        list.getChildAt(0).performClick();
        Intent row = shadowOf(relation).getNextStartedActivity();
        assertEquals(EatActivity.class.getName(), row.getComponent().getClassName());
    }

    @Test
    public void compassShowsHeadingWhileResumedOnly() {
        // Both sensors must exist before the activity registers its listeners, or send() would
        // reach no listener.
        Devices.sensor(Sensor.TYPE_ACCELEROMETER);
        Devices.sensor(Sensor.TYPE_MAGNETIC_FIELD);
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
        TextView heading = controller.get().findViewById(Ids.headingText);
        // Gravity along z means the device lies flat. The field's horizontal part points along +y
        // in this reading and along -x in the one after, and the expected headings are 0° and 90°.
        Devices.send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f);
        Devices.send(Sensor.TYPE_MAGNETIC_FIELD, 0f, 30f, -40f);
        assertEquals("0°", heading.getText().toString());
        Devices.send(Sensor.TYPE_MAGNETIC_FIELD, -30f, 0f, -40f);
        assertEquals("90°", heading.getText().toString());
        // The compass image turns opposite to the heading: 90° gives a rotation of -90.
        assertEquals(-90f, controller.get().findViewById(Ids.compassImage).getRotation(), 0.01f);
        controller.pause();
        // After pause a new reading leaves the heading at 90°.
        Devices.send(Sensor.TYPE_MAGNETIC_FIELD, 0f, 30f, -40f);
        assertEquals("90°", heading.getText().toString());
    }

    @Test
    public void strobeBlinksWhileOnAndStaysOffAfterOff() {
        CameraManager torch = Devices.torch();
        ActivityController<MultiFunctionActivity> controller = Robolectric.buildActivity(MultiFunctionActivity.class).setup();
        MultiFunctionActivity activity = controller.get();
        // The first blink turns the torch on as soon as the looper runs. At the starting frequency
        // it is off again within 1.5 simulated seconds.
        activity.findViewById(Ids.strobeSwitch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Devices.torchOn(torch));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(Devices.torchOn(torch));
        ((SeekBar) activity.findViewById(Ids.frequencyBar)).setProgress(4);
        assertEquals("频率：5", ((TextView) activity.findViewById(Ids.frequencyText)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Devices.torchOn(torch));
        // At this frequency each state lasts 300 ms in the steps checked: on, off after 300 ms, on
        // after another 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(Devices.torchOn(torch));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(Devices.torchOn(torch));
        // Switching off turns the torch off at once, and five simulated seconds later no blink has
        // turned it back on.
        activity.findViewById(Ids.strobeSwitch).performClick();
        assertFalse(Devices.torchOn(torch));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(Devices.torchOn(torch));
        activity.findViewById(Ids.strobeSwitch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Devices.torchOn(torch));
        // Pausing the activity also stops the strobe and leaves the torch off.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(Devices.torchOn(torch));
    }
}
