package com.rensalor.gfccernay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: runs the app under Robolectric as a device would (the Application,
 * then the launcher activity, or the activity named by -Dstart.activity), follows the activity it
 * opens, prints the view tree and writes a picture of the screen (-Dstart.screenshot). With
 * -Dstart.client=EMAIL the app starts as that client's, already signed up; -Dstart.tab=N opens the
 * home's tab N.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    public static void main(String[] args) {
        // Lets the start command run as a plain program: exit code 0 when the test passes, 1
        // otherwise, with each failure's trace printed.
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Class.forName throws if the property names no class. A class that is not an Activity
        // gets past this unchecked cast and fails only in buildActivity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(
                System.getProperty("start.activity", "com.rensalor.gfccernay.view.activity.MainActivity"));
        // A device grants the manifest's normal permissions at install.
        TestSupport.freshInstall();
        // Frames run only as settle() advances the clock: a SpotsDialog, even hidden, animates forever.
        ShadowChoreographer.setPaused(true);
        String email = System.getProperty("start.client", "");
        // An empty property starts the app as a fresh install with no signed-in client.
        if (!email.isEmpty()) {
            // A member who signed up before: the club (as MainActivity stores it) and the client's
            // id are in the preferences.
            TestSupport.signIn(email);
        }
        // The host's part of binding CountDownService, which the timer tab binds.
        TestSupport.hostCountDownService();
        Activity activity = Robolectric.buildActivity(type).setup().get();
        settle();
        // Only one hop is followed. An activity opened by the second activity is not shown.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("Opened " + next.getComponent().getClassName());
            // The started intent is passed on so its extras reach the next activity.
            activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    next.getComponent().getClassName()), next).setup().get();
            settle();
        }
        String tab = System.getProperty("start.tab", "");
        if (!tab.isEmpty()) {
            // -Dstart.tab=N taps the home's tab N (4 is the timer).
            ((ViewGroup) activity.findViewById(R.id.main_tabs)).getChildAt(Integer.parseInt(tab)).performClick();
            settle();
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The decor view needs a size from layout. A zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("start.screenshot", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Lets background loads finish and their results reach the main thread, for a bounded time. */
    private static void settle() throws InterruptedException {
        // 20 × 250 ms: about 5 s of real time and 5 s of main-looper clock.
        for (int i = 0; i < 20; i++) {
            // The real sleep lets background threads progress. idleFor then advances the paused
            // clock and runs what they posted.
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private static void print(View view, String indent) {
        // Only positive ids are looked up as resource names. NO_ID is -1.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
