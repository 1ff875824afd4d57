/*
 * Turns magnetic-field sensor readings into a delayed metal-detector display. onCreateView
 * inflates the binding and registers the fragment as the sensor listener. Each magnetic reading in
 * onSensorChanged posts a stored-value update after five seconds and text refreshes after three,
 * all on one Handler, so the texts show values stored by earlier readings. The magnitude already
 * stored when a reading arrives picks either the proportional green gauge or the full red gauge,
 * with matching status and percent texts. onDestroyView unregisters the listener and drops every
 * pending post.
 */
package com.tools.box.magnetometer;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tools.box.ColorIds;
import com.tools.box.binding.MagnetometerBinding;
import com.tools.box.utils.CameraController;
import com.tools.box.utils.CircleView;

import java.math.BigDecimal;

public final class MagnetometerFragment extends Fragment
        implements SensorEventListener {
    private MagnetometerBinding binding;
    private SensorManager sensorManager;
    /**
     * Field strength in μT, rounded to two decimals by updateMagnitude; it starts at 10, so
     * readings that arrive before the first update take the below-80 branch.
     */
    private double magnitude;
    /**
     * Created in the constructor, so its posts run on the looper of the thread that built the
     * fragment; every delayed update in this class goes through it.
     */
    private Handler handler;
    /**
     * Boxed so that null can mean no reading has been stored yet; updateMagnitude sets all three
     * together.
     */
    private Float xComponent, yComponent, zComponent;

    public MagnetometerFragment() {
        super();
        this.magnitude = 10;
        this.handler = new Handler();
    }

    @Override public void onViewCreated(
            @NonNull final View view,
            @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CameraController.resumePreview();
        CameraController.calculateDisplayOrientation(this.requireActivity());
    }

    /**
     * Sets the gauge progress to the current magnitude (42.5 μT gives 42.5) and colours it green;
     * the binding is fetched again before each step and each fetch is null-checked.
     */
    private void updateGauge(MagnetometerFragment fragment) {
        MagnetometerBinding binding = fragment.getBinding();
        if (binding != null) {
            CircleView circleView = binding.circleView;
            if (circleView != null) {
                circleView.setProcess((float)fragment.getMagnitude());
            }
        }
        binding = fragment.getBinding();
        if (binding != null) {
            CircleView circleView = binding.circleView;
            if (circleView != null) {
                circleView.setProcessColor(
                        ColorIds.green);
            }
        }
    }

    @Override public void onSensorChanged(@Nullable final SensorEvent event) {
        if (event != null && event.sensor != null
                && event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // The update runs two seconds after the refreshes posted with it, so those refreshes
            // show values stored by readings at least two seconds older, not by this event.
            this.handler.postDelayed(() -> this.updateMagnitude(event), 5000L);
            this.handler.postDelayed(() -> this.showMagnitude(), 3000L);
            this.handler.postDelayed(() -> this.showX(), 3000L);
            this.handler.postDelayed(() -> this.showY(), 3000L);
            this.handler.postDelayed(() -> this.showZ(), 3000L);

            // Compares the magnitude stored so far, not this event's; for example a stored 85.0
            // picks the red branch and 79.99 the green one.
            if (this.magnitude < 80) {

                this.handler.postDelayed(() -> this.updateGauge(this), 5000L);
                this.handler.postDelayed(() -> this.showNoMetalDetected(), 5000L);
                this.handler.postDelayed(() -> this.showPercent(), 5000L);

            } else {

                // At 80 μT or more the gauge is pinned at 100 and both texts turn red.
                this.handler.postDelayed(() -> this.showFullGauge(), 5000L);
                this.handler.postDelayed(() -> this.showMetalDetected(), 5000L);
                this.handler.postDelayed(() -> this.showFullPercent(), 5000L);
            }
        }
    }

    private void showFullGauge() {
        MagnetometerBinding binding = this.getBinding();
        if (binding != null) {
            CircleView circleView = binding.circleView;
            if (circleView != null) {
                circleView.setProcess(100F);
            }
        }
        binding = this.getBinding();
        if (binding != null) {
            CircleView circleView = binding.circleView;
            if (circleView != null) {
                circleView.setProcessColor(
                        ColorIds.red);
            }
        }
    }

    private void showMetalDetected() {
        // requireContext throws when the fragment is not attached, so the colour change is skipped
        // then, while setting the text below needs only a binding.
        if (this.isAdded()) {
            MagnetometerBinding binding = this.getBinding();
            if (binding != null) {
                TextView statusText = binding.statusText;
                if (statusText != null) {
                    statusText.setTextColor(ContextCompat.getColor(
                            this.requireContext(),
                            ColorIds.red));
                }
            }
        }
        MagnetometerBinding binding = this.getBinding();
        TextView statusText = binding == null ? null
                : binding.statusText;
        if (statusText != null) {
            statusText.setText("探测到可疑金属");
        }
    }

    /**
     * Writes 100% whatever the stored magnitude is, then colours it red only while the fragment is
     * attached.
     */
    private void showFullPercent() {
        MagnetometerBinding binding = this.getBinding();
        TextView percentText = binding == null ? null
                : binding.percentText;
        if (percentText != null) {
            percentText.setText("100%");
        }

        if (this.isAdded()) {
            binding = this.getBinding();
            if (binding != null) {
                percentText = binding.percentText;
                if (percentText != null) {
                    percentText.setTextColor(ContextCompat.getColor(
                            this.requireContext(),
                            ColorIds.red));
                }
            }
        }
    }

    private void showX() {
        MagnetometerBinding binding = this.getBinding();
        TextView xText = binding == null ? null
                : binding.xText;
        // Nothing is shown until a reading has stored the component.
        if (xText != null && this.getX() != null) {
            // Concatenation starts from a String, so the two chars are appended as text; starting
            // with the chars would add them as numbers.
            String unit =
                    " " + '\u03BC' + 'T';
            // Uses Float's string form, so 23.5 becomes "23.5 μT".
            xText.setText(this.getX() + unit);
        }
    }

    private void showY() {
        MagnetometerBinding binding = this.getBinding();
        TextView yText = binding == null ? null
                : binding.yText;
        if (yText != null && this.getY() != null) {
            String unit =
                    " " + '\u03BC' + 'T';
            yText.setText(this.getY() + unit);
        }
    }

    public final Float getZ() {
        return this.zComponent;
    }

    public final void setX(final Float xComponent) {
        this.xComponent = xComponent;
    }

    /**
     * Takes the first three event values as the x, y and z components, squares each as a float and
     * sums them.
     */
    private void updateMagnitude(final SensorEvent event) {
        this.setX(event.values[0]);
        this.setY(event.values[1]);
        this.setZ(event.values[2]);

        // Unboxing is safe here because the three setters above have just stored non-null values.
        float x = this.getX();
        x *= x;
        float y = this.getY();
        y *= y;
        float z = this.getZ();
        z *= z;
        // Example: (30, 40, 0) gives 900 + 1600 + 0 = 2500, whose root is 50.0; (1, 1, 1) gives
        // the root of 3, about 1.7320508, which is stored as 1.73.
        float sumOfSquares = x + y + z;
        // field strength rounded half-up to two decimals
        this.setMagnitude(
                new BigDecimal(Math.sqrt(sumOfSquares))
                        .setScale(
                                2,
                                BigDecimal.ROUND_HALF_UP)
                        .doubleValue());
    }

    @Override
    public void onAccuracyChanged(
            @Nullable final Sensor sensor,
            final int accuracy) {
        // 不处理精度变化
    }

    /**
     * Needs no null check on the value because magnitude is a primitive; before any update this
     * shows "10.0 μT".
     */
    private void showMagnitude() {
        MagnetometerBinding binding = this.getBinding();
        TextView magnitudeText = binding == null ? null
                : binding.magnitudeText;
        if (magnitudeText != null) {
            String unit =
                    " " + '\u03BC' + 'T';
            magnitudeText.setText(this.getMagnitude() + unit);
        }
    }

    private void showZ() {
        MagnetometerBinding binding = this.getBinding();
        TextView zText = binding == null ? null
                : binding.zText;
        if (zText != null && this.getZ() != null) {
            String unit =
                    " " + '\u03BC' + 'T';
            zText.setText(this.getZ() + unit);
        }
    }

    public final double getMagnitude() {
        return this.magnitude;
    }

    public final void setMagnitude(final double magnitude) {
        this.magnitude = magnitude;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // sensorManager is null when onCreateView found no context, and in that case no listener
        // was registered.
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(this);
        }
        // Updates still pending from earlier readings are dropped with the views.
        this.handler.removeCallbacksAndMessages(null);
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // Kept in the field so that the show methods and updateGauge can reach the views through
        // getBinding.
        binding = MagnetometerBinding.inflate(inflater, container, false);

        // 初始化传感器管理器
        Context context = this.getContext();
        // Without a context no manager is obtained, and the registration below is skipped.
        this.sensorManager = context == null ? null
                : ContextCompat.getSystemService(context, SensorManager.class);

        // 注册传感器监听器
        if (this.sensorManager != null) {
            // SENSOR_DELAY_UI sets the event rate; each delivered event schedules its own round of
            // posts, so the handler queue can hold several rounds at once.
            this.sensorManager.registerListener(
                    this,
                    this.sensorManager.getDefaultSensor(
                            Sensor.TYPE_MAGNETIC_FIELD),
                    SensorManager.SENSOR_DELAY_UI);
        }

        return binding.getRoot();
    }

    /**
     * Green counterpart of showMetalDetected, with the same attach check before colouring and a
     * separate binding check before setting the text.
     */
    private void showNoMetalDetected() {
        if (this.isAdded()) {
            MagnetometerBinding binding = this.getBinding();
            if (binding != null) {
                TextView statusText = binding.statusText;
                if (statusText != null) {
                    statusText.setTextColor(ContextCompat.getColor(
                            this.requireContext(),
                            ColorIds.green));
                }
            }
        }
        MagnetometerBinding binding = this.getBinding();
        TextView statusText = binding == null ? null
                : binding.statusText;
        if (statusText != null) {
            statusText.setText("未探测到可疑金属");
        }
    }

    /**
     * Shows the magnitude as it stands when this runs, so 50.0 gives "50.0%", coloured green only
     * while attached.
     */
    private void showPercent() {
        MagnetometerBinding binding = this.getBinding();
        TextView percentText = binding == null ? null
                : binding.percentText;
        if (percentText != null) {
            percentText.setText(this.getMagnitude() + "%");
        }
        if (this.isAdded()) {
            binding = this.getBinding();
            if (binding != null) {
                percentText = binding.percentText;
                if (percentText != null) {
                    percentText.setTextColor(ContextCompat.getColor(
                            this.requireContext(),
                            ColorIds.green));
                }
            }
        }
    }

    public final Float getX() {
        return this.xComponent;
    }

    /**
     * Returns the binding from onCreateView, which is null before that runs; every caller checks
     * it before touching a view.
     */
    public final MagnetometerBinding getBinding() {
        return this.binding;
    }

    public final Float getY() {
        return this.yComponent;
    }

    public final void setZ(final Float zComponent) {
        this.zComponent = zComponent;
    }

    public final void setY(final Float yComponent) {
        this.yComponent = yComponent;
    }
}
