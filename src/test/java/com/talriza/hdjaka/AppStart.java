package com.talriza.hdjaka;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/* The app's start command (README): Robolectric launches the manifest's launcher activity, lets its
   2 s timer pass and prints what the screen shows; then skip, and the main menu it opens. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    static Activity launch() throws Exception {
        // This is the intent the manifest's launcher activity answers, so the screen under test
        // follows the manifest.
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /* Starts the activity that the intent names, as the system would. */
    static Activity open(Intent intent) throws Exception {
        // setup() runs create, start and resume and makes the window visible, so the views can be
        // printed.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity start = launch();
        // This lets the 2 s timer that swaps wait for skip run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        print(start);
        Thread.sleep(1000); // the settings fetch that onCreate started
        start.findViewById(R.id.btnskip).performClick();
        Activity menu = open(shadowOf(start).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        print(menu);
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    static void print(View view) {
        // isShown() is false under any hidden ancestor, so a hidden view's children are never
        // printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof ViewGroup && !(view instanceof TextView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
        // Only ids in package 0x7f, the app's own resource space, are printed. NO_ID (-1) and
        // framework ids (package 0x01) are skipped.
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
            String text = view instanceof TextView ? ": " + ((TextView) view).getText() : "";
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + " (" + view.getClass().getSimpleName() + ")" + text);
        }
    }
}
