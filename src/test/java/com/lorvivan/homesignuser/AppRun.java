package com.lorvivan.homesignuser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app (not a test: surefire skips it unless -Dtest=AppRun): the stand-in server in this
 * process, the launcher intent from the manifest, the screens it opens in turn, each printed with
 * its texts once it has settled (its requests answered, its timers run).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        System.out.println("Stand-in server at " + AppTestSupport.server().url());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            intent = null;
            for (int i = 0; i < 100 && intent == null; i++) { // up to 10 s of the app's time
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(30); // lets the background requests answer
                intent = shadowOf(a).getNextStartedActivity();
            }
            System.out.println("== " + a.getClass().getSimpleName() + (a.isFinishing() ? " (finished)" : " (showing)"));
            System.out.print(AppTestSupport.texts(a));
        }
    }
}
