// Stand-in for the Facebook audience SDK (com.facebook.ads): an ad service, not rebuilt. Plain, with the members the adapter calls.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FullScreenAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void loadAd(InterstitialAdListener listener) {
        this.listener = listener;
        load(listener);
    }

    /**
     * Displays the ad, logs its impression and dismisses it.
     *
     * @return false when no ad was loaded.
     */
    public boolean show() {
        if (!consumeLoaded()) {
            return false;
        }
        // All callbacks run before show returns here, while the real SDK reports them later, as
        // its ad screen appears and is dismissed.
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
        listener.onInterstitialDismissed(this);
        return true;
    }
}
