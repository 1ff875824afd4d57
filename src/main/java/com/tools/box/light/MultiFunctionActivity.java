/*
 * Strobe light screen. The switch toggles strobeOn and starts or stops TorchController's blinking.
 * The seek bar sets the frequency and passes it on only while the strobe is on, and onPause
 * switches it off. TorchController must get this activity as its context before any blink call.
 */
package com.tools.box.light;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tools.box.DrawableIds;
import com.tools.box.Ids;
import com.tools.box.Layouts;
import com.tools.box.base.BaseActivity;
import com.tools.box.utils.TorchController;

/**
 * Strobe light: the switch starts and stops TorchController's blinking at the chosen frequency
 * (1 to 10); leaving the screen stops it.
 */
public final class MultiFunctionActivity extends BaseActivity {
    private ImageView strobeSwitch;
    private TextView frequencyText;
    /**
     * The seek bar's progress plus one, so progress 0 gives frequency 1. The value is kept while
     * the strobe is off and used at the next start.
     */
    private int frequency = 1;
    private boolean strobeOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_multi_function);
        TorchController.setContext(this);
        strobeSwitch = findViewById(Ids.strobeSwitch);
        frequencyText = findViewById(Ids.frequencyText);
        frequencyText.setText("频率：" + frequency);
        strobeSwitch.setOnClickListener(v -> setStrobe(!strobeOn));
        SeekBar frequencyBar = findViewById(Ids.frequencyBar);
        frequencyBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                frequency = progress + 1;
                frequencyText.setText("频率：" + frequency);
                if (strobeOn) {
                    // Only while the strobe is on does the new frequency go straight to
                    // startBlink; while it is off, the value just waits in frequency.
                    TorchController.startBlink(frequency);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void setStrobe(boolean on) {
        strobeOn = on;
        // The icon follows the state, so the switch always shows whether the strobe is running.
        strobeSwitch.setImageResource(on ? DrawableIds.ic_multifunction_sos_on : DrawableIds.ic_multifunction_sos_default);
        if (on) {
            TorchController.startBlink(frequency);
        } else {
            TorchController.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (strobeOn) {
            // Going through setStrobe also resets the icon, so on return the screen shows the
            // strobe as off.
            setStrobe(false);
        }
    }
}
