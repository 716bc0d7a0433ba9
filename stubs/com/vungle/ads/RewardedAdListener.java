// Stand-in for the Vungle ad SDK (not served here): hears what an interstitial listener hears, and the reward.
package com.vungle.ads;

public interface RewardedAdListener extends InterstitialAdListener {
    void onAdRewarded(BaseAd baseAd);
}
