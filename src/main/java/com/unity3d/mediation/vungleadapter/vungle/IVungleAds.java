/*
 * The Vungle SDK calls that the adapters need, behind an interface; unlike with AdColony, the
 * placement id is fixed when an ad is created, not when it loads.
 */
package com.unity3d.mediation.vungleadapter.vungle;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;

/**
 * The Vungle SDK as the adapters use it; VungleAds is the one that talks to the SDK.
 */
public interface IVungleAds
{
    void initialize(
            Context context,
            InitializationRequestData requestData,
            IMediationInitializationListener listener);

    boolean isSdkInitialized();

    IVungleInterstitialAd createInterstitial(String placementId);

    IVungleRewardedAd createRewarded(String placementId);
}
