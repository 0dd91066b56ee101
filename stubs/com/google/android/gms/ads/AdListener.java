// Stand-in for the ad service's listener (no real ads here): only the callback GameActivity uses.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called on the main thread once an ad has been loaded. */
    public void onAdLoaded() {
    }
}
