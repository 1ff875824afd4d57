/*
 * Shows a live sound level on a circular gauge once microphone permission is available. After the
 * view is created it checks RECORD_AUDIO: if it is granted it starts a SoundMeter at once,
 * otherwise it asks with request code 100 and starts the meter from the permission result. Each
 * decibel value from the meter's callback is posted to the UI thread, which updates the progress
 * bar, the text and the needle. A stored preference flag records that a request was made, so the
 * dialog is requested only while that flag is false. A static holder creates the fragment lazily
 * and keeps one shared instance.
 */
package com.tools.box.magnetometer;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.tools.box.binding.FragmentRecordBinding;
import com.tools.box.utils.PreferenceDelegate;
import com.tools.box.utils.SoundMeter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RecordFragment extends Fragment {
    private static RecordFragment instance;
    public static final RecordFragment.Holder holder = new RecordFragment.Holder(null);
    /**
     * Preference-backed flag with default false, read and written through the property reference
     * below.
     */
    private final PreferenceDelegate booleanPreference = new PreferenceDelegate("ishasaudiopreermiss", false);
    private FragmentRecordBinding binding;

    /**
     * Holds one property reference, used as the metadata argument for every getValue and setValue
     * call on the delegate.
     */
    static final KProperty<Object>[] permissionProbes;

    static {
        PropertyReference1Impl isHasPermissProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecordFragment.class), "isHasPermiss", "isHasPermiss()Z");
        Reflection.property1(isHasPermissProperty);
        permissionProbes = new KProperty[]{isHasPermissProperty};
    }


    private final void setPermissionFlag(boolean flag) {
        booleanPreference.setValue(this, permissionProbes[0], flag);
    }

    private final void requestRecordPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Once the flag is true, no request is made, so the meter is not started when
            // permission is missing.
            if (!readPermissionFlag()) {
                requestPermissions(new String[]{android.Manifest.permission.RECORD_AUDIO}, 100);
            }
        } else {
            startMeter();
        }
        // Runs on both paths, so the flag also becomes true when permission was already granted.
        setPermissionFlag(true);
    }

    private static final void onVolumeChanged(RecordFragment fragment, double decibels) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Updates stop once the fragment has no activity, because requireActivity would throw
        // there.
        if (fragment.getActivity() != null) {
            fragment.requireActivity().runOnUiThread(() -> updateProgressView(fragment, decibels));
        }
    }

    public static final RecordFragment getInstanceOrNull() {
        return instance;
    }

    private final boolean readPermissionFlag() {
        return (Boolean) booleanPreference.getValue(this, permissionProbes[0]);
    }

    /**
     * Must run on the UI thread, since it changes views.
     */
    private static final void updateProgressView(RecordFragment fragment, double decibels) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.binding.progressLayout.circleProgress.setMax(100);
        CircleProgressBar bar = fragment.binding.progressLayout.circleProgress;
        bar.setProgress((int) decibels);
        fragment.binding.progressLayout.valueText.setText(((int) decibels) + "Db");
        // The value is truncated before scaling, so 59.8 dB becomes 59 and turns the needle about
        // 129.3 degrees.
        fragment.binding.progressLayout.indicator.setRotation((float) (((int) decibels) * 2.19166667d));
    }

    public static final void setInstance(RecordFragment recordFragment) {
        instance = recordFragment;
    }

    private final void startMeter() {
        binding.hintView.setVisibility(View.GONE);
        new SoundMeter().apply(decibels -> onVolumeChanged(this, decibels));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips starting when the new SoundMeter reports no recorder.
        if (null != new SoundMeter().getRecorder()) {
            new SoundMeter().getRecorder().startRecording();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Requires the binding from onCreateView, because startMeter hides the hint view through
        // it.
        requestRecordPermission();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Assigns the binding that updateProgressView and startMeter read later.
        binding = FragmentRecordBinding.inflate(inflater);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "dataBind!!.root");
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != new SoundMeter().getRecorder()) {
            new SoundMeter().getRecorder().stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This must match request code 100 above, and the result must hold exactly one entry.
        if (requestCode == 100 && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startMeter();
        }
    }

    public static final class Holder {
        private Holder() {

        }

        /**
         * Creates the fragment on the first call and returns that same stored instance on later
         * calls.
         */
        public final RecordFragment getInstance() {
            if (getInstanceOrNull() == null) {
                setInstance(new RecordFragment());
            }
            RecordFragment instanceOrNull = RecordFragment.getInstanceOrNull();
            Intrinsics.checkNotNull(instanceOrNull);
            return instanceOrNull;
        }

        /**
         * Ignores the marker and uses the private constructor.
         */
        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
