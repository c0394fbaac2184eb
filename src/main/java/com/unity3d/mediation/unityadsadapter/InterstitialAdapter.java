/*
 * Holds no SDK object: each created ad keeps only its placement id. Every load and show goes to
 * the static UnityAds calls with a new wrapper that carries the placement id and that call's host
 * listener. The adapter checks nothing before show.
 */
package com.unity3d.mediation.unityadsadapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.unityadsadapter.unity.UnityAdsInterstitialLoadListener;
import com.unity3d.mediation.unityadsadapter.unity.UnityAdsInterstitialShowListener;

/**
 * Adapts Unity Ads interstitials to the mediation interface; each load and show gets listeners of
 * its own for the placement.
 */
public class InterstitialAdapter implements IMediationInterstitialAdapter {
    @Override
    public IMediationInterstitialAd createInterstitialAd(@NonNull Context context,
                                                         @NonNull MediationAdapterConfiguration config) {
        final String placementId = config.getAdapterParameter("placementId");

        return new IMediationInterstitialAd() {
            @Override
            public void load(@NonNull IMediationInterstitialLoadListener listener) {
                // A new wrapper per call, so a second load reports to its own listener, not to the
                // first load's.
                UnityAds.load(placementId, new UnityAdsInterstitialLoadListener(placementId, listener));
            }

            // MediationExample passes its Activity here, so the cast holds there.
            @Override
            public void show(@NonNull Context context, @NonNull IMediationInterstitialShowListener listener) {
                // The context is cast to Activity, so any other Context throws ClassCastException.
                UnityAds.show((Activity) context, placementId,
                        new UnityAdsInterstitialShowListener(placementId, listener));
            }

            @Override
            public String getAdSourceInstance() {
                // Returns the placement id read at creation.
                return placementId;
            }
        };
    }
}
