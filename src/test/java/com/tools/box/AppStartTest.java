/*
 * Robolectric tests of app start. The welcome screen shows the version and a privacy dialog whose
 * agree, refuse and policy links lead to the tabbed home, to finishing, and to the two policy
 * pages. The home's tabs then switch between three singleton fragments with one tab selected. Each
 * test begins with fresh fragment singletons and a welcome activity whose posted work has already
 * run.
 */
package com.tools.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tools.box.magnetometer.MenuFragment;
import com.tools.box.magnetometer.RecordFragment;
import com.tools.box.magnetometer.SettingsFragment;
import com.tools.box.setting.PolicyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private WelcomeActivity welcome;

    @Before
    public void start() {
        // The three tab fragments are kept in static instances; clearing them stops one test's
        // fragments from carrying over into the next.
        MenuFragment.setInstance(null);
        RecordFragment.setInstance(null);
        SettingsFragment.setInstance(null);
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs the tasks posted to the main thread, so the dialog fragment is attached before the
        // tests look it up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View dialog() {
        // The privacy dialog is found by its fragment tag, and requireView fails if it has no view
        // yet.
        return ((Fragment) welcome.getSupportFragmentManager().findFragmentByTag("privacy")).requireView();
    }

    private static void assertTabs(ToolsMainActivity home, Fragment shown, View selected) {
        // Flushes pending fragment transactions before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : new Fragment[] {MenuFragment.provider.get(), RecordFragment.holder.getInstance(), SettingsFragment.companion.getInstance()}) {
            // Only the shown fragment may be visible, and the loop below requires that only the
            // given tab is selected.
            assertEquals(fragment == shown, fragment.isVisible());
        }
        for (View tab : new View[] {home.getBinding().homeButton, home.getBinding().newsButton, home.getBinding().settingButton}) {
            assertEquals(tab == selected, tab.isSelected());
        }
    }

    @Test
    public void welcomeShowsVersionAndAgreeOpensTheTabbedHome() {
        assertEquals("V1.0.0", ((TextView) welcome.findViewById(Ids.versionTv)).getText().toString());
        assertEquals("温馨提示", ((TextView) dialog().findViewById(Ids.titleTv)).getText().toString());
        assertEquals("欢迎使用工具箱!", ((TextView) dialog().findViewById(Ids.welcomTv)).getText().toString());
        // Agreeing must finish the welcome screen and start the home, whose intent is then used to
        // build it.
        dialog().findViewById(Ids.agreen).performClick();
        assertTrue(welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        ToolsMainActivity home = Robolectric.buildActivity(ToolsMainActivity.class, next).setup().get();
        assertTabs(home, MenuFragment.provider.get(), home.getBinding().homeButton);
    }

    @Test
    public void refuseLeaves() {
        dialog().findViewById(Ids.not_agreen).performClick();
        assertTrue(welcome.isFinishing());
        // Refusing finishes without starting anything.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void consentLinksOpenThePolicyPages() {
        TextView content = dialog().findViewById(Ids.contentTv);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The two links are expected in this order, user agreement first and privacy policy
        // second, each paired with its title and URL.
        String[][] pages = {{"用户协议", PolicyActivity.CONSTANTS.getUserUrl()}, {"隐私政策", PolicyActivity.CONSTANTS.getPrivacyUrl()}};
        assertEquals(2, links.length);
        for (int i = 0; i < 2; i++) {
            links[i].onClick(content);
            // Each click starts one activity, so getNextStartedActivity returns the page that
            // click opened.
            PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
            assertEquals(pages[i][0], policy.getBinding().titleView.getText().toString());
            assertEquals(pages[i][1], shadowOf(policy.getBinding().webView).getLastLoadedUrl());
        }
    }

    @Test
    public void tabsSwitchFragmentsWithOneSelected() {
        // Built directly, without going through the welcome screen.
        ToolsMainActivity home = Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
        home.getBinding().newsButton.performClick();
        assertTabs(home, RecordFragment.holder.getInstance(), home.getBinding().newsButton);
        home.getBinding().settingButton.performClick();
        assertTabs(home, SettingsFragment.companion.getInstance(), home.getBinding().settingButton);
        home.getBinding().homeButton.performClick();
        assertTabs(home, MenuFragment.provider.get(), home.getBinding().homeButton);
    }
}
