// Stand-in for the Facebook audience SDK (com.facebook.ads): an ad service, not rebuilt. Plain, with the members the adapter calls.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
