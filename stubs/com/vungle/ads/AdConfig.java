// Stand-in for the Vungle ad SDK (not served here): an ad's settings, of which the stand-in reads none.
package com.vungle.ads;

public class AdConfig {
}
