// Stand-in for the Vungle ad SDK (not served here): any non-empty app id brings the SDK up, with no network.
package com.vungle.ads;

import android.content.Context;
import android.text.TextUtils;

public class VungleAds {

    private static volatile boolean m_initialized = false;

    public static void init(Context context, String appId, InitializationListener listener) {
        if (TextUtils.isEmpty(appId)) {
            listener.onError(new VungleError("App id is empty"));
            return;
        }
        m_initialized = true;
        listener.onSuccess();
    }

    public static boolean isInitialized() {
        return m_initialized;
    }
}
