/*
 * Runs the bridge once by hand, reading the app id, placements and user from system properties. It
 * clears what the engine heard, creates the bridge on a Robolectric activity, and connects both
 * slots. Then it pumps the main looper so the loads can report, shows both ads and pumps again,
 * printing the callbacks and readiness flags each time.
 */
package com.telrilor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.telrilor.engine.Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the game engine's part once, with the app id, placements and user id given as -Dapp,
 * -Dinterstitial, -Drewarded and -Duser (see README). The default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class VungleExample {

    @Test
    public void run() throws InterruptedException {
        // Sends android.util.Log output to stdout, so the bridge's log lines print during the run.
        ShadowLog.stream = System.out;
        String app = System.getProperty("app", "");
        String interstitial = System.getProperty("interstitial", "");
        String rewarded = System.getProperty("rewarded", "");
        // Drops callbacks left from earlier work, so the first print shows only this run.
        Engine.heard();
        new Vungle(Robolectric.buildActivity(Activity.class).setup().get());

        Vungle.getInstance().connectInterstitial(app, interstitial);
        // With no -Duser the user id is null and is passed on as is.
        Vungle.getInstance().connectRewarded(app, rewarded, System.getProperty("user"));
        runFrames();
        Vungle.getInstance().showInterstitial(interstitial);
        Vungle.getInstance().showRewarded(rewarded);
        runFrames();
    }

    // Runs the main looper for 3 s, as the engine's frame loop would, then prints what the engine heard.
    private static void runFrames() throws InterruptedException {
        // 30 passes of 100 ms make the 3 s; each idle runs whatever the main looper holds at that
        // moment.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // A last idle delivers what was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.print("The engine heard:\n" + Engine.heard());
        System.out.println("interstitial ready: " + Vungle.getInstance().isInterstitialReady(null)
                + ", rewarded ready: " + Vungle.getInstance().isRewardedReady(null));
    }
}
