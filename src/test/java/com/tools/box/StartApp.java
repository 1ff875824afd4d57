/*
 * Writes the visible texts of the launched screen to standard output in depth-first view order.
 * They come under a "== " header with the activity's simple name, followed by the latest dialog's
 * texts if that dialog is still showing. The test asserts nothing.
 */
package com.tools.box;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric, its host: launches the activity named by -Dactivity (the launcher, WelcomeActivity, when none is named), lets the
 * main looper run for two seconds and prints the texts its screen shows. See the README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // An unknown class name throws ClassNotFoundException and fails the run.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(System.getProperty("activity", WelcomeActivity.class.getName()));
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Two seconds for background work (database, network) to reach the screen.
        for (int i = 0; i < 100; i++) {
            // 100 rounds of idling and a 20 ms sleep: background threads get real time, and each
            // idle runs what they posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("== " + type.getSimpleName());
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // Invisible and gone views are skipped together with everything inside them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews, including subclasses such as buttons, are printed when they hold at least one
        // character.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so the output follows the view tree depth
            // first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
