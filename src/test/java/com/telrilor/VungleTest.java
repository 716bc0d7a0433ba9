/*
 * Drives the bridge through its public calls and checks what the engine heard through native
 * callbacks and what was logged. Each test clears leftover callbacks and creates a fresh bridge on
 * a Robolectric activity, then reaches it through getInstance. Its helper hear pumps the main
 * looper so posted ad events reach the listeners, and logged counts log lines under the GO.Trace
 * tag. The tests cover loading, playing and reloading both slots, starting the SDK once, and calls
 * made before a load ends.
 */
package com.telrilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.telrilor.engine.Engine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The engine's activity creates the bridge and reaches it through getInstance, as the engine does; the engine
 * stand-in records what the bridge's native callbacks told it.
 */
@RunWith(RobolectricTestRunner.class)
public class VungleTest {

    private Vungle m_vungle;

    @Before
    public void setUp() {
        // Discards callbacks kept from an earlier test in the same JVM, so hear starts from
        // nothing.
        Engine.heard();
        new Vungle(Robolectric.buildActivity(Activity.class).setup().get());
        m_vungle = Vungle.getInstance();
    }

    /**
     * Runs the main looper, as the engine's frames would, until the engine has heard the given number of
     * callbacks or 5 s have passed, and returns what it heard.
     */
    static String hear(int callbacks) throws InterruptedException {
        String heard = "";
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            heard += Engine.heard();
            // Counts newline-ended lines: hear(2) stops once two callbacks are in, while hear(0)
            // stops after the first idle, catching anything already posted without waiting.
            if (heard.chars().filter(c -> c == '\n').count() >= callbacks) {
                break;
            }
            Thread.sleep(100);
        }
        return heard;
    }

    /**
     * Counts GO.Trace lines that begin with the message, for outcomes that send the engine no
     * callback.
     */
    static long logged(String message) {
        return ShadowLog.getLogsForTag("GO.Trace").stream().filter(item -> item.msg.startsWith(message)).count();
    }

    @Test
    public void interstitialLoadsPlaysAndReloads() throws InterruptedException {
        m_vungle.connectInterstitial("app", "level_end");
        assertEquals("onInterstitialReady\n", hear(1));
        assertTrue(m_vungle.isInterstitialReady("level_end"));

        m_vungle.showInterstitial("level_end");
        // After the hide the slot reloads by itself, so a third callback, ready again, follows.
        assertEquals("onInterstitialShow\nonInterstitialHide\nonInterstitialReady\n", hear(3));
        assertTrue(m_vungle.isInterstitialReady("level_end"));

        m_vungle.disconnectInterstitial("level_end");
        assertFalse(m_vungle.isInterstitialReady("level_end"));
        m_vungle.showInterstitial("level_end");
        // A show after disconnect must send no callback at all.
        assertEquals("", hear(0));
    }

    @Test
    public void rewardedPlaysRewardsAndReloadsForTheSameUser() throws InterruptedException {
        // A show before any connect sends no callback and only logs the warning.
        m_vungle.showRewarded("coins");
        assertEquals("", hear(0));
        assertEquals(1, logged("Vungle: The rewarded ad wasn't ready yet."));

        m_vungle.connectRewarded("app", "coins", "player7");
        assertEquals("onRewardedReady\n", hear(1));
        assertTrue(m_vungle.isRewardedReady("coins"));
        // The second pass proves that the ad reloaded after the first show plays and rewards too.
        for (int i = 0; i < 2; i++) {
            m_vungle.showRewarded("coins");
            assertEquals("onRewardedShow\nonReward 1\nonRewardedHide\nonRewardedReady\n", hear(4));
        }
        // The user id from connectRewarded reaches the SDK on both plays, the reloaded ad
        // included.
        assertEquals(2, ShadowLog.getLogsForTag("VungleAds").stream()
                .filter(item -> item.msg.equals("Reward for placement coins, user player7")).count());

        m_vungle.disconnectRewarded("coins");
        assertFalse(m_vungle.isRewardedReady("coins"));
    }

    @Test
    public void connectStartsTheSdkOnlyOnce() throws InterruptedException {
        m_vungle.connectInterstitial("app", "level_end");
        m_vungle.connectRewarded("app", "coins", null);
        // At most one start is logged, and the second connect logs that the SDK is already up.
        assertTrue(logged("Initializing Vungle") <= 1);
        assertTrue(logged("Vungle has already been initialized") >= 1);
        assertEquals("onInterstitialReady\nonRewardedReady\n", hear(2));
    }

    @Test
    public void nothingIsReadyOrPlaysBeforeTheLoadEnds() throws InterruptedException {
        m_vungle.connectInterstitial("app", "level_end");
        m_vungle.connectRewarded("app", "coins", null);
        assertFalse(m_vungle.isInterstitialReady("level_end"));
        assertFalse(m_vungle.isRewardedReady("coins"));
        m_vungle.showInterstitial("level_end");
        m_vungle.showRewarded("coins");
        // Only the rewarded show logs a not-ready warning, and neither early show sends a
        // callback.
        assertEquals(1, logged("Vungle: The rewarded ad wasn't ready yet."));
        assertEquals("onInterstitialReady\nonRewardedReady\n", hear(2));
        assertTrue(m_vungle.isInterstitialReady("level_end") && m_vungle.isRewardedReady("coins"));
    }
}
