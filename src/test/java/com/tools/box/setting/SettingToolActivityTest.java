/*
 * Checks the settings screen under Robolectric: its title, that each entry starts an activity
 * which shows the expected title and URL or version when built from the captured intent, that back
 * finishes it, and that recreating it keeps a single fragment. Intents are read back with
 * getNextStartedActivity, which removes each one from Robolectric's queue, so every click must be
 * followed by exactly one read, in the same order.
 */
package com.tools.box.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tools.box.Ids;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingToolActivityTest {
    /**
     * Building PolicyActivity from the captured intent means a wrong extra shows up as a wrong
     * title or URL.
     */
    private static void assertPolicy(Intent intent, String title, String url) {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
        assertEquals(title, policy.getBinding().titleView.getText().toString());
        assertEquals(url, shadowOf(policy.getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void entriesOpenPolicyAndAboutPagesAndBackFinishes() {
        SettingToolActivity activity = Robolectric.buildActivity(SettingToolActivity.class).setup().get();
        // A second instance is built so the title is also checked when the screen is created again
        // in the same process.
        SettingToolActivity again = Robolectric.buildActivity(SettingToolActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("设置", ((TextView) activity.findViewById(Ids.title)).getText().toString());
        assertEquals("设置", ((TextView) again.findViewById(Ids.title)).getText().toString());
        activity.findViewById(Ids.userAgreementView).performClick();
        assertPolicy(shadowOf(activity).getNextStartedActivity(), "用户协议", PolicyActivity.CONSTANTS.getUserUrl());
        activity.findViewById(Ids.privacyPolicyView).performClick();
        assertPolicy(shadowOf(activity).getNextStartedActivity(), "隐私政策", PolicyActivity.CONSTANTS.getPrivacyUrl());
        activity.findViewById(Ids.aboutView).performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        AboutToolActivity aboutActivity = Robolectric.buildActivity(AboutToolActivity.class, about).setup().get();
        assertEquals("V1.0.0", aboutActivity.getBinding().versionView.getText().toString());
        assertEquals("关于我们", aboutActivity.getBinding().toolbar.titleView.getText().toString());
        activity.findViewById(Ids.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatedScreenKeepsOneSettingsFragment() {
        ActivityController<SettingToolActivity> controller = Robolectric.buildActivity(SettingToolActivity.class).setup();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // More than one fragment here would mean onCreate added a settings fragment on top of the
        // one the fragment manager restored.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }
}
