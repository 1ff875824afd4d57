/*
 * Serves as a launcher screen: onCreate inflates the view binding, sets its root as the content
 * view, then wires six buttons so that each tap starts a different screen through an explicit
 * Intent with no extras. The click lambdas only forward the activity to static helpers, which
 * ignore the clicked view. The binding has to be assigned before the listeners are bound, because
 * the binding step does nothing while it is still null.
 */
package com.tools.box;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.box.binding.NewToolsMainBinding;
import com.tools.box.setting.SettingToolActivity;
import com.tools.box.tools.CarLogActivity;
import com.tools.box.tools.Constellationctivity;
import com.tools.box.tools.ExchangeRateActivity;
import com.tools.box.tools.NBAInfoActivity;

public final class NewToolsMainActivity extends AppCompatActivity {
    /**
     * Null until onCreate inflates the layout; it is the only source of the button views.
     */
    private NewToolsMainBinding binding;

    private static final void openSettings(NewToolsMainActivity activity, View view) {
        activity.startActivity(new Intent(activity, SettingToolActivity.class));
    }

    private static final void openConstellation(NewToolsMainActivity activity, View view) {
        activity.startActivity(new Intent(activity, Constellationctivity.class));
    }

    private static final void openNotices(NewToolsMainActivity activity, View view) {
        activity.startActivity(new Intent(activity, NoticesListActivity.class));
    }

    private static final void openNbaInfo(NewToolsMainActivity activity, View view) {
        activity.startActivity(new Intent(activity, NBAInfoActivity.class));
    }

    private static final void openCarLog(NewToolsMainActivity activity, View view) {
        activity.startActivity(new Intent(activity, CarLogActivity.class));
    }

    private static final void openExchangeRate(NewToolsMainActivity activity, View view) {
        activity.startActivity(new Intent(activity, ExchangeRateActivity.class));
    }

    /**
     * Returns without attaching anything if the binding is null, so calling this before onCreate
     * inflates the layout leaves every button inert.
     */
    private final void bindClickListeners() {
        NewToolsMainBinding current = this.binding;
        if (current != null) {
            current.settingsButton.setOnClickListener(view -> openSettings(this, view));
            current.constellationButton.setOnClickListener(view -> openConstellation(this, view));
            current.noticesButton.setOnClickListener(view -> openNotices(this, view));
            current.nbaButton.setOnClickListener(view -> openNbaInfo(this, view));
            current.carLogButton.setOnClickListener(view -> openCarLog(this, view));
            current.exchangeRateButton.setOnClickListener(view -> openExchangeRate(this, view));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = NewToolsMainBinding.inflate(getLayoutInflater());
        setContentView(this.binding == null ? null : this.binding.getRoot());
        // Runs last so that the binding it reads is already set.
        bindClickListeners();
    }
}
