// Stand-in for the Facebook audience SDK (com.facebook.ads): an ad service, not rebuilt. Plain, with the members the adapter calls.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullScreenAd {
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void loadAd(RewardedVideoAdListener listener) {
        this.listener = listener;
        load(listener);
    }

    /**
     * Plays the video, logs its impression, completes it and closes it.
     *
     * @return false when no ad was loaded.
     */
    public boolean show() {
        if (!consumeLoaded()) {
            return false;
        }
        listener.onLoggingImpression(this);
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
        return true;
    }
}
