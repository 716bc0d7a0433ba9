/*
 * Connects the Vungle ads SDK to native code through one interstitial slot and one rewarded slot.
 * A caller constructs the class with its Activity, which registers the static instance, then calls
 * connectInterstitial or connectRewarded. These start SDK initialization, wait for it on the
 * calling thread, and then create, load and listen to the ad on the UI thread. The listeners store
 * the loaded ad in a field, pass each lifecycle event to the native methods, reload after an ad
 * ends and schedule retries with growing delays after failures. The show methods play the stored
 * ad if there is one, and the ready checks only test that field for null.
 */
package com.telrilor;

import android.app.Activity;
import android.util.Log;

import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.RewardedAdListener;
import com.vungle.ads.VungleAds;
import com.vungle.ads.VungleError;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Vungle {

    private Activity m_activity;
    /**
     * Holds the most recently constructed object; getInstance returns null until the constructor
     * has run once, and a later construction replaces the earlier one.
     */
    private static Vungle m_instance = null;
    private InterstitialAd mInterstitialAd;
    /**
     * Counts interstitial failures since the last successful load, and this count is both the
     * retry delay in seconds and the value checked against the cap in delayedLoadInterstitial.
     */
    private int interstitialErrors = 0;
    private RewardedAd mRewardedAd;
    private int rewardedErrors = 0;
    /**
     * Written by the SDK's init callback and read by the polling loops on other threads, which is
     * why it is volatile; true ends those loops even though the SDK is not initialized.
     */
    private volatile boolean mInitFailed = false;

    public static Vungle getInstance() {
        return m_instance;
    }

    public Vungle(Activity activity) {
        m_activity = activity;
        m_instance = this;
    }

    private void initVungle(String appId) {

        // Once the SDK reports itself initialized, later calls return here without calling init
        // again, so a different appId passed afterwards has no effect.
        if (VungleAds.isInitialized()) {
            Log.d("GO.Trace", "Vungle has already been initialized");
            return;
        }
        Log.d("GO.Trace", "Initializing Vungle with appId " + appId);
        // Reset before each attempt so that a failure left over from an earlier attempt doesn't
        // end the polling loops for this one.
        mInitFailed = false;
        VungleAds.init(m_activity, appId, new InitializationListener() {
            @Override
            public void onSuccess() {
                Log.d("GO.Trace", "Vungle SDK init onSuccess()");
            }

            @Override
            public void onError(VungleError vungleError) {
                Log.d("GO.Trace", "onError():" + vungleError.getErrorMessage());
                mInitFailed = true;
            }
        });
    }

    // Retries loading with a delay that grows by one second per consecutive failure, up to 20 tries.
    private void delayedLoadInterstitial(final String tid) {
        // Example: the third failure in a row raises the count to 3 and waits 3 s. After the
        // twentieth failure, which waited 20 s, no further retry is scheduled, and the count stays
        // at 20 until some later load reaches onAdLoaded.
        if (interstitialErrors < 20) {
            ++interstitialErrors;
            // Each retry builds its own single-thread scheduler; calling shutdown right after
            // scheduling still lets the one queued delayed task run, after which the thread ends.
            ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
            scheduler.schedule(() -> {
                // Runs on the scheduler thread, and the null appId skips initVungle, so this
                // relies on the polling loop to wait for an initialization already under way.
                loadInterstitial(null, tid);
            }, interstitialErrors, TimeUnit.SECONDS);
            scheduler.shutdown();
        }
    }

    private void loadInterstitial(String appId, final String tid) {
        if (appId != null) {
            initVungle(appId);
        }
        // Blocks the calling thread, polling every 100 ms until the SDK reports itself
        // initialized or its initialization fails, and then the load reports the SDK's error. With
        // a null appId, something else must already have started initialization, or this never
        // returns.
        while (!VungleAds.isInitialized() && !mInitFailed) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The ad object is created, given its listener and loaded on the UI thread; it fills the
        // slot once it has loaded.
        m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A fresh ad object is built on every load, and the one held in mInterstitialAd is
                // replaced only after this one reports onAdLoaded.
                InterstitialAd interstitialAd = new InterstitialAd(m_activity, tid, new AdConfig());

                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onAdLoaded(BaseAd baseAd) {
                        // A success resets the failure count, so a later failure starts over with
                        // a 1 s delay and a full set of 20 retries.
                        interstitialErrors = 0;
                        mInterstitialAd = (InterstitialAd) baseAd;
                        Log.d("GO.Trace", "Vungle interstitial: onAdLoaded");
                        onInterstitialReady();
                    }

                    @Override
                    public void onAdStart(BaseAd baseAd) {
                        Log.d("GO.Trace", "Vungle interstitial: onAdStart");
                        onInterstitialShow();
                    }

                    @Override
                    public void onAdImpression(BaseAd baseAd) {
                        Log.d("GO.Trace", "Vungle interstitial: onAdImpression");
                    }

                    @Override
                    public void onAdEnd(BaseAd baseAd) {
                        Log.d("GO.Trace", "Vungle interstitial: onAdEnd");
                        onInterstitialHide();
                        // Clearing the slot before reloading makes isInterstitialReady return
                        // false until the next ad has loaded.
                        mInterstitialAd = null;
                        // With the SDK already initialized the polling loop exits at once, so this
                        // just queues the next ad load on the UI thread for the same tid.
                        loadInterstitial(null, tid);
                    }

                    @Override
                    public void onAdClicked(BaseAd baseAd) {
                        Log.d("GO.Trace", "Vungle interstitial: onAdClicked");
                    }

                    @Override
                    public void onAdLeftApplication(BaseAd baseAd) {
                        Log.d("GO.Trace", "Vungle interstitial: onAdLeftApplication");
                    }

                    @Override
                    public void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
                        Log.d("GO.Trace", "Vungle interstitial: onAdFailedToLoad:" + vungleError.getLocalizedMessage());
                        onInterstitialError(vungleError.getLocalizedMessage());
                        // Clearing the reference makes showInterstitial do nothing until a new ad
                        // has loaded.
                        mInterstitialAd = null;
                        delayedLoadInterstitial(tid);
                    }

                    @Override
                    public void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
                        Log.d("GO.Trace", "Vungle interstitial: onAdFailedToPlay: " + vungleError.getLocalizedMessage());
                        onInterstitialError(vungleError.getLocalizedMessage());
                        // A failed play is handled like a failed load: the slot is cleared and a
                        // delayed retry uses the same failure count.
                        mInterstitialAd = null;
                        delayedLoadInterstitial(tid);
                    }
                });
                interstitialAd.load(null);
            }
        });
    }

    public void connectInterstitial(String appId, String tid) {
        loadInterstitial(appId, tid);
    }

    public void disconnectInterstitial(String tid) {
        // Clears only the reference, and tid is not used; a load already under way still fills the
        // slot again when its onAdLoaded arrives.
        mInterstitialAd = null;
    }

    public void showInterstitial(String tid) {
        m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("GO.Trace", "Vungle: show interstitial.");
                // The check runs on the UI thread, so a slot cleared between the call and this
                // point is seen as empty and nothing plays.
                if (mInterstitialAd != null) {
                    mInterstitialAd.play(m_activity);
                }
            }
        });
    }

    public boolean isInterstitialReady(String tid) {
        // The tid argument is not used, because one field serves every placement id.
        return (mInterstitialAd != null);
    }

    // Retries loading with a delay that grows by one second per consecutive failure, up to 20 tries.
    private void delayedLoadRewarded(final String tid, final String customData) {
        // Works like delayedLoadInterstitial but keeps its own count, so failures of one ad type
        // never shorten or lengthen the other's retries.
        if (rewardedErrors < 20) {
            ++rewardedErrors;
            ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
            scheduler.schedule(() -> {
                // Retries pass the same customData, so the reloaded ad carries the same user id as
                // the original connect call.
                loadRewarded(null, tid, customData);
            }, rewardedErrors, TimeUnit.SECONDS);
            scheduler.shutdown();
        }
    }

    private void loadRewarded(String appId, final String tid, final String customData) {
        if (appId != null) {
            initVungle(appId);
        }
        while (!VungleAds.isInitialized() && !mInitFailed) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("GO.Trace", "Vungle rewarded: loading");
                RewardedAd rewardedAd = new RewardedAd(m_activity, tid, new AdConfig());
                // Only a non-null customData is set as the user id; otherwise setUserId is never
                // called.
                if (customData != null) {
                    rewardedAd.setUserId(customData);
                }

                rewardedAd.setAdListener(new RewardedAdListener() {
                    @Override
                    public void onAdRewarded(BaseAd baseAd) {
                        Log.d("GO.Trace", "Vungle: The user earned the reward.");
                        // Each onAdRewarded event reports a count of 1 to native code, whatever
                        // reward the placement is configured with.
                        onReward(1);
                    }

                    @Override
                    public void onAdLoaded(BaseAd baseAd) {
                        // Resetting here on success means the 20-retry cap applies only to
                        // consecutive failures.
                        rewardedErrors = 0;
                        mRewardedAd = (RewardedAd) baseAd;
                        Log.d("GO.Trace", "Vungle rewarded: onAdLoaded");
                        onRewardedReady();
                    }

                    @Override
                    public void onAdStart(BaseAd baseAd) {
                        Log.d("GO.Trace", "Vungle rewarded: onAdStart");
                        onRewardedShow();
                    }

                    @Override
                    public void onAdImpression(BaseAd baseAd) {
                        Log.d("GO.Trace", "Vungle rewarded: onAdImpression");
                    }

                    @Override
                    public void onAdEnd(BaseAd baseAd) {
                        Log.d("GO.Trace", "Vungle rewarded: onAdEnd");
                        onRewardedHide();
                        // The slot is cleared before reloading, so isRewardedReady returns false
                        // while the next ad loads.
                        mRewardedAd = null;
                        loadRewarded(null, tid, customData);
                    }

                    @Override
                    public void onAdClicked(BaseAd baseAd) {
                        Log.d("GO.Trace", "Vungle rewarded: onAdClicked");
                    }

                    @Override
                    public void onAdLeftApplication(BaseAd baseAd) {
                        Log.d("GO.Trace", "Vungle rewarded: onAdLeftApplication");
                    }

                    @Override
                    public void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
                        Log.d("GO.Trace", "Vungle rewarded: onAdFailedToLoad:" + vungleError.getLocalizedMessage());
                        onRewardedError(vungleError.getLocalizedMessage());
                        // Clearing the reference makes showRewarded only log until a new ad has
                        // loaded.
                        mRewardedAd = null;
                        delayedLoadRewarded(tid, customData);
                    }

                    @Override
                    public void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
                        Log.d("GO.Trace", "Vungle rewarded: onAdFailedToShow: " + vungleError.getLocalizedMessage());
                        onRewardedError(vungleError.getLocalizedMessage());
                        // A failed play clears the slot and retries with a delay, sharing
                        // rewardedErrors with load failures.
                        mRewardedAd = null;
                        delayedLoadRewarded(tid, customData);
                    }
                });
                rewardedAd.load("");
            }
        });
    }

    public void connectRewarded(String appId, String tid, String customData) {
        loadRewarded(appId, tid, customData);
    }

    public void disconnectRewarded(String tid) {
        // Clears only the reference; a rewarded load already in progress can still refill it
        // through onAdLoaded.
        mRewardedAd = null;
    }

    public void showRewarded(String tid) {
        m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("GO.Trace", "Vungle: show rewarded.");
                // Checked on the UI thread at run time, so a slot emptied by a failure or
                // disconnect before this runs only logs.
                if (mRewardedAd != null) {
                    mRewardedAd.play(m_activity);
                } else {
                    Log.d("GO.Trace", "Vungle: The rewarded ad wasn't ready yet.");
                }
            }

        });
    }

    public boolean isRewardedReady(String tid) {
        // Reports only whether a loaded rewarded ad is stored; tid is ignored.
        return (mRewardedAd != null);
    }

    /**
     * These native methods are called from the listeners above as ad events arrive, and the error
     * variants receive the SDK error's localized message.
     */
    public native void onInterstitialReady();

    public native void onInterstitialShow();

    public native void onInterstitialHide();

    public native void onInterstitialError(String error);

    public native void onRewardedReady();

    public native void onRewardedShow();

    public native void onRewardedHide();

    public native void onRewardedError(String error);

    public native void onReward(int num);
}
