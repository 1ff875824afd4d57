/*
 * Tests CameraController's static helpers against Robolectric's shadow camera: preview size,
 * preview fps range and display orientation. JUnit builds a new instance per test, so each test
 * opens its own camera through the field and release() closes it afterwards.
 */
package com.tools.box.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.hardware.Camera;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraControllerTest {
    private final Camera camera = Camera.open();

    @After
    public void release() {
        camera.release();
    }

    @Test
    public void optimalSizePrefersExactThenOneMatchingSide() {
        Camera.Size small = camera.new Size(640, 480);
        Camera.Size wide = camera.new Size(1280, 800);
        Camera.Size full = camera.new Size(1920, 1080);
        List<Camera.Size> sizes = new ArrayList<>(Arrays.asList(full, wide, small));
        // No size is exactly 1280×720; wide is the one sharing a side, its width of 1280.
        assertSame(wide, CameraController.chooseOptimalSize(sizes, 1280, 720));
        // The call leaves the caller's list reordered with the smallest size first, so later calls
        // see it in that order.
        assertSame(small, sizes.get(0));
        assertSame(full, CameraController.chooseOptimalSize(sizes, 1920, 1080));
        assertSame(small, CameraController.chooseOptimalSize(sizes, 700, 500));
    }

    @Test
    public void fpsRangeTakesFixedMatchElseEstimatesFromCurrent() {
        Camera.Parameters params = camera.getParameters();
        // Fps values are in thousandths of a frame per second, so these are fixed 15 and 30 fps
        // ranges.
        params.set("preview-fps-range-values", "(15000,15000),(30000,30000)");
        params.set("preview-fps-range", "10000,30000");
        assertEquals(30000, CameraController.chooseFpsRange(params, 30000));
        int[] range = new int[2];
        params.getPreviewFpsRange(range);
        // A fixed match is also written back as the current range, so its minimum of 10000 becomes
        // 30000.
        assertEquals(30000, range[0]);
        // Restores the current range the first call overwrote, since the result for 24000 is
        // worked out from it.
        params.set("preview-fps-range", "10000,30000");
        assertEquals(15000, CameraController.chooseFpsRange(params, 24000));
    }

    @Test
    public void displayOrientationForFrontThenBackCamera() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        info.orientation = 270;
        // Camera 0, the one openCamera opens, is the only one here.
        ShadowCamera.addCameraInfo(0, info);
        // At display rotation 0 a front camera mounted at 270 gives (360 − 270) % 360 = 90; a back
        // camera gives 270 as it is.
        assertEquals(90, CameraController.calculateDisplayOrientation(activity));
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        assertEquals(270, CameraController.calculateDisplayOrientation(activity));
    }
}
