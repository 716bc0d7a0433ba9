// Stand-in for the Vungle ad SDK (not served here): a full-screen ad that loads and plays at once, with no
// network and no UI, and reports to its listener on the main thread after the call has returned.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class BaseAd {

    private final Handler m_handler = new Handler(Looper.getMainLooper());
    protected final String m_placementId;
    protected InterstitialAdListener m_listener;
    private boolean m_loaded = false;
    private boolean m_played = false;

    /**
     * The context and adConfig are ignored here, whereas the real SDK uses the context to load and
     * show the ad and applies the config.
     */
    BaseAd(Context context, String placementId, AdConfig adConfig) {
        m_placementId = placementId;
    }

    public void load(String adMarkup) {
        m_handler.post(() -> {
            String error = !VungleAds.isInitialized() ? "SDK is not initialized"
                    : TextUtils.isEmpty(m_placementId) ? "Placement id is empty" : null;
            if (error != null) {
                m_listener.onAdFailedToLoad(this, new VungleError(error));
                return;
            }
            m_loaded = true;
            m_listener.onAdLoaded(this);
        });
    }

    public void play(Context context) {
        final String error = !m_loaded ? "Ad is not loaded" : m_played ? "Ad has already played" : null;
        m_played = m_loaded;
        m_handler.post(() -> {
            if (error != null) {
                m_listener.onAdFailedToPlay(this, new VungleError(error));
                return;
            }
            m_listener.onAdStart(this);
            m_listener.onAdImpression(this);
            reward();
            m_listener.onAdEnd(this);
        });
    }

    void reward() {
    }
}
