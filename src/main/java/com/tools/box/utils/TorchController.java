/*
 * Switches the device flashlight on and off, or blinks it, through static state. From Android 6.0
 * it uses Camera2 torch mode on camera "0"; before that it uses an opened Camera set to torch
 * flash mode. setContext must come first, since every on or off path calls hasFlash, which reads
 * the context. Public calls pass blink=false and cancel any blinking, while the blink timer passes
 * true so it keeps running while it toggles.
 */
package com.tools.box.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.widget.Toast;

public class TorchController {
    /**
     * Tracks the last requested state, which the blink timer flips on each tick.
     */
    private static boolean torchOn = false;
    private static CameraManager cameraManager;
    private static Camera camera;
    private static Context context;

    private static CountDownTimer blinkTimer;

    public static void setContext(Context context) {
        TorchController.context = context;
    }

    public static void startBlink(int frequency) {
        // Blinking starts from the torch off, and this call also cancels any running timer.
        turnOffTorch(false);
        if (blinkTimer != null) {
            blinkTimer.cancel(); // 確保不會重複啟動
        }
        blinkTimer = createBlinkTimer(frequency);
        blinkTimer.start();
    }

    private static CountDownTimer createBlinkTimer(int frequency) {
        // Example: frequency 3 gives 500 ms per tick, so one on-off cycle takes 1000 ms. Frequency
        // 0 throws ArithmeticException from the integer division.
        long blinkInterval = 1500 / frequency; // 閃爍間隔（毫秒）

        // Long.MAX_VALUE keeps the timer running until it is cancelled, and onFinish restarts it
        // if it ever ends.
        return new CountDownTimer(Long.MAX_VALUE, blinkInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (torchOn) {
                    turnOffTorch(true);
                } else {
                    turnOnTorch(true);
                }
            }

            @Override
            public void onFinish() {
                start();// 重新啟動
            }
        };
    }

    public static Boolean hasFlash() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    private static void enableCamera2Torch() {
        try {
            if (cameraManager == null) {
                cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            }
            cameraManager.setTorchMode("0", true);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public static void stop() {
        turnOffTorch(false);
    }

    private static void turnOnTorch(boolean blink) {
        if (!blink) {
            if (blinkTimer != null) {
                blinkTimer.cancel();
            }
        }
        // Without a flash unit only a toast is shown, and while blinking that happens on every
        // tick.
        if (hasFlash()) {
            // The flag changes before the switch call, so the blink timer alternates even when a
            // switch fails.
            torchOn = true;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // 適用於 Android 6.0 之前版本的方法
                enableLegacyTorch();
            } else {
                // 適用於 Android 6.0 及更新版本的 Camera2 方法
                enableCamera2Torch();
            }
        } else {
            // 處理無閃光燈的情況
            Toast.makeText(context, "该设备没有闪光灯", Toast.LENGTH_SHORT).show();
        }
    }

    private static void enableLegacyTorch() {
        if (camera == null) {
            // The camera is opened only once per on period, and the handle stays open while the
            // torch is lit.
            camera = Camera.open();
        }
        Camera.Parameters params = camera.getParameters();
        params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(params);
    }

    private static void disableLegacyTorch() {
        if (camera == null) {
            // Turning off also needs an open camera to set the flash mode, so it opens one if on
            // was never called.
            camera = Camera.open();
        }
        Camera.Parameters params = camera.getParameters();
        params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(params);
        // Released once the flash is off; the next enableLegacyTorch opens it again.
        camera.release();
        camera = null;
    }

    private static void disableCamera2Torch() {
        try {
            if (cameraManager == null) {
                cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            }
            cameraManager.setTorchMode("0", false);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private static void turnOffTorch(boolean blink) {
        if (!blink) {
            if (blinkTimer != null) {
                blinkTimer.cancel();
            }
        }

        if (hasFlash()) {
            torchOn = false;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // 適用於 Android 6.0 之前版本的方法
                disableLegacyTorch();
            } else {
                // 適用於 Android 6.0 及更新版本的 Camera2 方法
                disableCamera2Torch();
            }
        } else {
            // 處理無閃光燈的情況
            Toast.makeText(context, "该设备没有闪光灯", Toast.LENGTH_SHORT).show();
        }
    }

    public static void startTorch() {
        turnOnTorch(false);
    }

    public static void stopTorch() {
        turnOffTorch(false);
    }


}
