/*
 * Keeps the latest accelerometer and magnetic field readings in two arrays. On every sensor event,
 * once both kinds have arrived, it turns them into a rotation matrix and then an azimuth. The
 * heading is shown as text, and the image is rotated the opposite way. Listening follows resume
 * and pause, and the arrays keep their last values across a pause.
 */
package com.tools.box;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.tools.box.base.BaseActivity;

/**
 * Compass: the heading from the accelerometer and the magnetic field sensor, in whole degrees,
 * with the compass image turned to it. Listens while resumed only.
 */
public final class CompassActivity extends BaseActivity implements SensorEventListener {
    private SensorManager sensorManager;
    /**
     * Values are copied out of each event, so the arrays hold the last reading of each sensor type
     * and not a reference to the event's array.
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    /**
     * Both flags stay false until the first event of each kind, so no heading is ever worked out
     * from the zero-filled arrays.
     */
    private boolean hasGravity;
    private boolean hasGeomagnetic;
    private ImageView compassImage;
    private TextView headingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_compass);
        compassImage = findViewById(Ids.compassImage);
        headingText = findViewById(Ids.headingText);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // One call removes this listener from both sensors registered in onResume.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the two readings cannot give a matrix, for example
        // in free fall; the last shown heading then stays as it was.
        if (hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // The azimuth arrives in radians from -π to π. For -0.5 rad, toDegrees gives -28.65,
            // which rounds to -29, and (-29 + 360) % 360 gives 331. The shown value therefore
            // always lies between 0 and 359.
            int azimuth = ((int) Math.round(Math.toDegrees(orientation[0])) + 360) % 360;
            headingText.setText(azimuth + "°");
            // Turning the image by the negative heading cancels the device's own turn, so the
            // image keeps one direction while the phone rotates.
            compassImage.setRotation(-azimuth);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
