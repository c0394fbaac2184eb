/*
 * The AdColony SDK calls that the adapters need, behind an interface: initialization with a
 * listener, a readiness check, and factories for the two ad kinds.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;

/**
 * The AdColony SDK as the adapters use it; AdColonyAds is the one that talks to the SDK.
 */
public interface IAdColonyAds {
    void initialize(
            Context context,
            InitializationRequestData requestData,
            IMediationInitializationListener listener);

    boolean isSdkInitialized();

    /**
     * Takes no zone; the zone id arrives later, at loadAd.
     */
    IAdColonyInterstitialAd createInterstitial();

    IAdColonyRewardedAd createRewarded();
}
