/*
 * Exercises three small tools through their view bindings. The MD5 screen hashes typed text and
 * clears its result. The counter goes up and down past zero and resets. The screen test hides its
 * hint on a tap and paints the window one of four colours.
 */
package com.tools.box.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SimpleToolsTest {
    @Test
    public void md5OfTypedTextThenClear() {
        MD5Activity activity = Robolectric.buildActivity(MD5Activity.class).setup().get();
        activity.getBinding().inputText.setText("工具箱");
        activity.getBinding().generateButton.performClick();
        // The expected digest holds for these characters as the activity encodes them; hashing
        // them under another charset would give a different value.
        assertEquals("59ddf3cc5c481ff4fa090262e6747a74", activity.getBinding().resultText.getText().toString());
        activity.getBinding().clearButton.performClick();
        assertEquals("", activity.getBinding().resultText.getText().toString());
        assertEquals("生成MD5", activity.getBinding().titleBar.titleText.getText().toString());
    }

    @Test
    public void counterCountsBothWaysAndResets() {
        JiShuQiActivity activity = Robolectric.buildActivity(JiShuQiActivity.class).setup().get();
        activity.getBinding().incrementButton.performClick();
        activity.getBinding().incrementButton.performClick();
        activity.getBinding().decrementButton.performClick();
        assertEquals("1", activity.getBinding().countText.getText().toString());
        activity.getBinding().resetButton.performClick();
        // One step down from a reset gives -1, so the count is not held at zero.
        activity.getBinding().decrementButton.performClick();
        assertEquals("-1", activity.getBinding().countText.getText().toString());
        activity.getBinding().resetButton.performClick();
        assertEquals("0", activity.getBinding().countText.getText().toString());
    }

    @Test
    public void screenTestTapFillsScreenWithOneOfItsColours() {
        ScreenTestActivity activity = Robolectric.buildActivity(ScreenTestActivity.class).setup().get();
        assertTrue(activity.getBinding().hintView.getText().length() > 0);
        activity.getBinding().hintView.performClick();
        assertEquals("", activity.getBinding().hintView.getText().toString());
        // Reading the decor view's background as a ColorDrawable makes the test fail if the colour
        // is applied any other way.
        int colour = ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
        // Which colour comes up is not fixed, so any of opaque black, white, red or green passes.
        assertTrue(Arrays.asList(0xFF000000, 0xFFFFFFFF, 0xFFFF0000, 0xFF00FF00).contains(colour));
    }
}
