// Stand-in for the AdColony SDK (com.adcolony.sdk): an ad service, not rebuilt. Plain, with the members the adapter calls.
package com.adcolony.sdk;

/**
 * A filled ad: it can be shown once, and has expired after that.
 */
public class AdColonyInterstitial {
    /** What the zone pays for a completed view; an ad server would set it per zone. */
    static final String REWARD_NAME = "credits";
    static final int REWARD_AMOUNT = 10;

    private final String zoneId;
    private final AdColonyInterstitialListener listener;
    private boolean expired;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    /**
     * Opens the ad, rewards the view when a reward listener is set, then closes it.
     *
     * @return false when the ad had expired and nothing was shown.
     */
    public boolean show() {
        if (expired) {
            return false;
        }
        expired = true;
        // Every callback runs before show returns here, while AdColony reports them as its
        // full-screen ad opens and later closes.
        listener.onOpened(this);
        AdColonyRewardListener rewardListener = AdColony.getRewardListener();
        if (rewardListener != null) {
            rewardListener.onReward(new AdColonyReward(zoneId, REWARD_NAME, REWARD_AMOUNT, true));
        }
        listener.onClosed(this);
        return true;
    }

    public boolean isExpired() {
        return expired;
    }
}
