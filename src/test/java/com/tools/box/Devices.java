/*
 * Fakes the device hardware that tests need, on Robolectric's shadows. torch() gives the
 * application a flash and camera "0" and makes TorchController use that CameraManager, and
 * torchOn() reads that camera's torch mode back. sensor() makes sure a sensor of a type exists,
 * and send() delivers one reading to the listeners attached to it. Call sensor() before the code
 * under test registers its listeners, because send() only reaches listeners already attached to
 * that sensor.
 */
package com.tools.box;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;

import com.tools.box.utils.TorchController;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test helper: the device's torch and sensors, on Robolectric's shadows.
 */
public final class Devices {
    private Devices() {
    }

    /** A device with a flash and camera "0"; TorchController's cached manager is dropped. */
    public static CameraManager torch() {
        Context app = RuntimeEnvironment.getApplication();
        // The flash feature is declared so that code checking for a flash finds one.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager manager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Each Robolectric test gets a fresh application, so a manager left in this static field
        // by an earlier test would not be the one whose shadow is read here.
        ReflectionHelpers.setStaticField(TorchController.class, "cameraManager", manager);
        return manager;
    }

    public static boolean torchOn(CameraManager manager) {
        // Camera "0" is the only camera torch() adds.
        return shadowOf(manager).getTorchMode("0");
    }

    public static Sensor sensor(int type) {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager.getDefaultSensor(type);
        // An existing sensor is reused, so repeated calls, including the one inside send(), return
        // the instance that listeners registered for.
        if (sensor == null) {
            sensor = ShadowSensor.newInstance(type);
            shadowOf(manager).addSensor(sensor);
        }
        return sensor;
    }

    public static void send(int type, float... values) {
        Sensor sensor = sensor(type);
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The event goes straight to the listeners of this sensor, so the caller can assert as
        // soon as the call returns.
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build(), sensor);
    }
}
