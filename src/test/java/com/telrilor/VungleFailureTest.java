/*
 * Connects both slots with an empty placement id and checks that each load reports an error and
 * leaves its slot not ready, and that the load is retried on its own, with growing gaps. The
 * timestamps bound the gaps from below: at least 1 s before the first retry and 1.5 s between the
 * first and second.
 */
package com.telrilor;

import static com.telrilor.VungleTest.hear;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telrilor.engine.Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * A placement that never loads goes on retrying for minutes on its own threads, so it has a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class VungleFailureTest {

    // The two slots retry on threads of their own, so their reports may come in either order.
    private static String sorted(String heard) {
        // Sorting puts onInterstitialError before onRewardedError, so the result matches failed
        // whichever retry reported first.
        return Arrays.stream(heard.split("\n")).sorted().map(line -> line + "\n").collect(Collectors.joining());
    }

    @Test
    public void failedLoadsReportTheErrorClearTheSlotAndRetryLaterEachTime() throws InterruptedException {
        Engine.heard();
        new Vungle(Robolectric.buildActivity(Activity.class).setup().get());
        Vungle vungle = Vungle.getInstance();
        String failed = "onInterstitialError Placement id is empty\nonRewardedError Placement id is empty\n";

        long start = System.currentTimeMillis();
        vungle.connectInterstitial("app", "");
        vungle.connectRewarded("app", "", "player7");
        // The first pair keeps call order, so it isn't sorted.
        assertEquals(failed, hear(2));
        assertFalse(vungle.isInterstitialReady(""));
        assertFalse(vungle.isRewardedReady(""));

        assertEquals(failed, sorted(hear(2)));
        long firstRetry = System.currentTimeMillis();
        assertTrue(firstRetry - start >= 1000);
        assertEquals(failed, sorted(hear(2)));
        assertTrue(System.currentTimeMillis() - firstRetry >= 1500);
    }
}
