/*
 * Opens the default camera into static state, tunes its frame rate and its preview and picture
 * sizes, and shows the preview on a SurfaceHolder. calculateDisplayOrientation stores the rotation
 * that openCamera later applies, so it is meant to run first. startPreview needs an open camera.
 * releaseCamera clears the static handle so openCamera can run again. Size choice sorts the
 * supported list, then prefers an exact match, then a same-width or same-height match.
 */
package com.tools.box.utils;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraController {

    private static int displayOrientation; // 顯示朝向
    private static Camera camera; // 相機物件
    /**
     * Camera 0, the first back-facing camera that Camera.open opens, so the orientation computed
     * before openCamera is the one of the camera it opens.
     */
    private static int cameraId = 0;

    // 依據目前螢幕旋轉角度計算相機預覽的顯示方向
    public static int calculateDisplayOrientation(Activity activity) {
        int degrees = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        // Example: a front camera with orientation 270 at ROTATION_0 gives 270, and the mirror
        // step turns that into 90. A back camera with orientation 90 at ROTATION_90 gives (90 - 90
        // + 360) % 360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360; // 鏡像補正
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        displayOrientation = result;
        return result;
    }

    // 設定拍照尺寸
    public static void setPictureSize(Camera camera, int width, int height) {
        Camera.Parameters params = camera.getParameters();
        Camera.Size bestPicture = chooseOptimalSize(params.getSupportedPictureSizes(), width, height);
        params.setPictureSize(bestPicture.width, bestPicture.height);
        camera.setParameters(params);
    }

    // 開始預覽畫面至 SurfaceView
    public static void startPreview(SurfaceHolder surfaceHolder) {
        if (camera != null) {
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // A missing camera throws, whereas an IOException from setPreviewDisplay is only
            // printed and leaves the preview not started.
            throw new IllegalStateException("Camera must be set when start preview");
        }
    }

    // 選擇最接近目標寬高的尺寸
    public static Camera.Size chooseOptimalSize(List<Camera.Size> sizes, int width, int height) {
        // Sorting changes the caller's list in place, and an empty list makes get(0) throw.
        sortSizesByWidth(sizes);
        Camera.Size bestSize = sizes.get(0);
        boolean ratioFound = false;

        // Closeness on both axes only counts until some size has matched the width or the height.
        // Example for 1280x720 among 640x360, 1280x768 and 1920x1080: 640x360 is the starting
        // pick. 1280x768 matches the width and is 48 off in height, so it wins. 1920x1080 can no
        // longer replace it.
        for (Camera.Size size : sizes) {
            if (size.width == width && size.height == height) {
                return size; // 完全符合
            }

            if (size.width == width) { // 寬度符合
                if (Math.abs(bestSize.height - height) > Math.abs(size.height - height)) {
                    bestSize = size;
                }
                ratioFound = true;
            } else if (size.height == height) { // 高度符合
                if (Math.abs(bestSize.width - width) > Math.abs(size.width - width)) {
                    bestSize = size;
                }
                ratioFound = true;
            } else if (!ratioFound) {
                if (Math.abs(bestSize.width - width) > Math.abs(size.width - width) &&
                        Math.abs(bestSize.height - height) > Math.abs(size.height - height)) {
                    bestSize = size;
                }
            }
        }

        return bestSize;
    }

    // 開啟相機並進行初始化
    public static void openCamera(final int framesPerSecond) {
        if (camera != null) {
            throw new RuntimeException("camera already initialized!");
        }

        if (camera == null) {
            camera = Camera.open();
            // Camera.open with no id opens the first back-facing camera and returns null when
            // there is none.
            cameraId = 0;
        }

        if (camera == null) {
            throw new RuntimeException("Unable to open camera");
        }

        Camera.Parameters params = camera.getParameters(); // 只取一次

        // Camera fps ranges are scaled by 1000, so 30 fps becomes 30000; the returned rate is not
        // used here.
        chooseFpsRange(params, framesPerSecond * 1000); // 設定 FPS
        params.setRecordingHint(true); // 啟用錄影模式

        // These settings are applied before the size helpers, which each fetch and set the
        // parameters on their own.
        camera.setParameters(params); // 套用所有設定

        setPreviewSize(camera, 1280, 720); // 設定預覽尺寸
        setPictureSize(camera, 1280, 720); // 設定拍照尺寸

        // This value is 0 unless calculateDisplayOrientation ran before.
        camera.setDisplayOrientation(displayOrientation); // 設定顯示方向
    }

    // 釋放相機資源
    public static void releaseCamera() {
        if (camera != null) {
            // Preview is stopped before release, and the handle is nulled so openCamera's
            // already-initialized check passes next time.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    // 依寬度從小排到大
    private static void sortSizesByWidth(List<Camera.Size> sizes) {
        Collections.sort(sizes, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size a, Camera.Size b) {
                if (a.width > b.width) {
                    return 1;
                } else if (a.width < b.width) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }

    public static void setPreviewSize(Camera camera, int width, int height) {
        Camera.Parameters params = camera.getParameters();
        Camera.Size bestPreviewSize = chooseOptimalSize(params.getSupportedPreviewSizes(), width, height);
        params.setPreviewSize(bestPreviewSize.width, bestPreviewSize.height);
        camera.setParameters(params);
    }

    // 設定攝影機的 FPS 範圍，傳回最終使用的 FPS
    public static int chooseFpsRange(Camera.Parameters params, int framesPerSecond) {
        int fpsResult = 0;
        boolean isRateFound = false;
        List<int[]> ranges = params.getSupportedPreviewFpsRange();

        for (int[] range : ranges) {
            // Only a fixed range equal to the request is taken. It is set on params, which the
            // caller still has to apply with setParameters.
            if (range[0] == range[1] && range[0] == framesPerSecond) { // 固定 FPS
                params.setPreviewFpsRange(range[0], range[1]);
                fpsResult = range[0];
                isRateFound = true;
                break;
            }
        }

        if (!isRateFound) { // 無精確匹配，依目前的 FPS 範圍估算
            int[] range = new int[2];
            params.getPreviewFpsRange(range);
            // Without a match, the current range is left in place and estimated: a fixed [30000,
            // 30000] returns 30000, while [15000, 30000] returns 15000.
            fpsResult = range[0] == range[1] ? range[0] : range[1] / 2;
        }

        return fpsResult;
    }

    public static void resumePreview() {
        // Restarts frames on the display already set by startPreview, and does nothing when no
        // camera is open.
        if (camera != null) {
            camera.startPreview();
        }
    }
}
