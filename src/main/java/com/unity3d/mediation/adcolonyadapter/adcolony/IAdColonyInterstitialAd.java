/*
 * An AdColony interstitial as the adapters drive it: load for a zone with a load listener, then
 * show with a show listener.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;

public interface IAdColonyInterstitialAd {
    void loadAd(String zoneId, IMediationInterstitialLoadListener loadListener);

    void showAd(IMediationInterstitialShowListener showListener);
}
