// Stand-in for the Vungle ad SDK (not served here): what went wrong with an init, a load or a play.
package com.vungle.ads;

public class VungleError extends Exception {

    public VungleError(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
