// Stand-in for the Facebook audience SDK (com.facebook.ads): an ad service, not rebuilt. Plain, with the members the adapter calls.
package com.facebook.ads;

import android.content.Context;

/**
 * Loads at once for any placement id; there is no ad server. A loaded ad shows once.
 */
abstract class FullScreenAd implements Ad {
    private final String placementId;
    private boolean loaded;

    /**
     * The context is ignored in this stub, while the real SDK's ads need it to display.
     */
    FullScreenAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    void load(AdListener listener) {
        loaded = placementId != null && !placementId.isEmpty();
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError(AdError.INTERNAL_ERROR_CODE, "No placement id"));
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * @return whether the ad was loaded; it has to load again after.
     */
    boolean consumeLoaded() {
        boolean wasLoaded = loaded;
        loaded = false;
        return wasLoaded;
    }
}
