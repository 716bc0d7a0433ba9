// Stand-in for the Vungle ad SDK (not served here): an interstitial ad for one placement.
package com.vungle.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {

    public InterstitialAd(Context context, String placementId, AdConfig adConfig) {
        super(context, placementId, adConfig);
    }

    public void setAdListener(InterstitialAdListener listener) {
        m_listener = listener;
    }
}
