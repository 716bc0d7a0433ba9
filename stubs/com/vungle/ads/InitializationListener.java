// Stand-in for the Vungle ad SDK (not served here): hears how VungleAds.init ended.
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();

    void onError(VungleError vungleError);
}
