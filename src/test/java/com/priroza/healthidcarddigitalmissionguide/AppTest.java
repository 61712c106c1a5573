/*
 * Base class for the Robolectric tests. Before each test it starts the lifecycle provider; it
 * launches activities through ActivityControllers it records, and after each test it closes them
 * in reverse. Static helpers drive time and data: idleUntil polls with looper idling and real
 * sleeps, idleFor advances the looper in steps, and set writes a database value and waits for its
 * completion callback.
 */
package com.priroza.healthidcarddigitalmissionguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.firebase.client.Firebase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as the host would: the manifest's application, the lifecycle provider that the
 * manifest declares (Robolectric runs none by itself), then the activities. The database is the
 * stand-in server that .ci/run starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Every activity started through launch, in start order. closeActivities reads it backwards.
     */
    final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public final void startHost() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /** Closes what the test opened, past ProcessLifecycleOwner's 700 ms delay. */
    @After
    public final void closeActivities() {
        // Newest first, so a screen opened on top of another closes before the one below it.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).close();
        }
        // 800 ms is the 700 ms delay plus one 100 ms idleFor step of margin.
        idleFor(800);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup drives create, start, post-create, resume and visible, so the returned activity is
        // on screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    /** Opens the activity that the intent names, as the host would. */
    Activity launch(Intent intent) {
        try {
            // The intent must name a component. An implicit intent has a null component and throws
            // a NullPointerException here.
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Sets a value at one of the app's database locations and waits until the app's client has it. */
    static void set(String location, Object value) {
        // A one-element array lets the lambda set the flag, since captured locals must be
        // effectively final.
        boolean[] done = {false};
        new Firebase(location).setValue(value, (error, ref) -> done[0] = true);
        idleUntil(() -> done[0]);
    }

    /** Runs the main looper, with short real sleeps for the database and the ad stand-ins. */
    static void idleUntil(BooleanSupplier condition) {
        // 20000 ms of wall-clock time, not looper time, bounds the wait. The condition is checked
        // before each idle, so a condition that is already true returns at once.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    /** Lets the given time pass on the main looper, in steps, with the database answering between them. */
    static void idleFor(long millis) {
        // For 250 ms the loop runs at t = 0, 100 and 200 and advances 300 ms, so time is rounded
        // up to whole 100 ms steps.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether an ad stand-in or the app logged this message under the tag. */
    static boolean logged(String tag, String message) {
        // Matches the whole message exactly, unlike ConfigTest.loggedAny, which matches any part
        // of it.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(message));
    }

    /** The texts a user sees under the view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden or gone view hides its whole subtree, so nothing below it is read. An INVISIBLE
        // call-to-action button is left out.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are skipped. A Button is a TextView, so button labels are included.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
