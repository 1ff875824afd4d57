/*
 * Idles the main looper and sleeps until a condition holds, and fails the test if it still doesn't
 * hold after about five seconds.
 */
package com.tools.box;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Test helper: waits for background threads by idling the main looper until a condition holds.
 */
public final class Waits {
    private Waits() {
    }

    public static void until(BooleanSupplier condition) {
        // At most 500 rounds of a 10 ms real sleep, about five seconds in all.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle and check catch results posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
