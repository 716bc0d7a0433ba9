// Stand-in for the Vungle ad SDK (not served here): a rewarded ad for one placement, which logs the user id
// that the real SDK would send on with the reward.
package com.vungle.ads;

import android.content.Context;
import android.util.Log;

public class RewardedAd extends BaseAd {

    private String m_userId;

    public RewardedAd(Context context, String placementId, AdConfig adConfig) {
        super(context, placementId, adConfig);
    }

    public void setUserId(String userId) {
        m_userId = userId;
    }

    public void setAdListener(RewardedAdListener listener) {
        m_listener = listener;
    }

    @Override
    void reward() {
        Log.d("VungleAds", "Reward for placement " + m_placementId + ", user " + m_userId);
        ((RewardedAdListener) m_listener).onAdRewarded(this);
    }
}
