/*
 * Connects both slots with an empty app id from a separate thread, then checks that the calls
 * return within 5 s and that each load reports that the SDK is not initialized.
 */
package com.telrilor;

import static com.telrilor.VungleTest.hear;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.telrilor.engine.Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK stays up for the rest of the JVM once it has started, so a start that fails has a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class VungleStartFailureTest {

    @Test
    public void aFailedStartLetsTheEngineGoOnAndFailsTheLoads() throws InterruptedException {
        Engine.heard();
        new Vungle(Robolectric.buildActivity(Activity.class).setup().get());
        // The engine calls the bridge from a thread of its own.
        Thread engine = new Thread(() -> {
            Vungle.getInstance().connectInterstitial("", "level_end");
            Vungle.getInstance().connectRewarded("", "coins", null);
        });
        // Daemon, so a call that hangs can't keep the JVM alive after the test.
        engine.setDaemon(true);
        engine.start();
        engine.join(5000);
        // Still alive after the 5 s join means a connect call blocked.
        assertFalse(engine.isAlive());
        assertEquals("onInterstitialError SDK is not initialized\nonRewardedError SDK is not initialized\n", hear(2));
    }
}
