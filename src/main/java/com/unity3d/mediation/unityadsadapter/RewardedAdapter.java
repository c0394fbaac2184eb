/*
 * Holds no SDK object: each created rewarded ad keeps only its placement id. Every load and show
 * goes to the static UnityAds calls with a fresh wrapper that carries that placement id and the
 * host's listener for that call.
 */
package com.unity3d.mediation.unityadsadapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.unityadsadapter.unity.UnityAdsRewardedAdLoadListener;
import com.unity3d.mediation.unityadsadapter.unity.UnityAdsRewardedAdShowListener;

/**
 * Adapts Unity Ads rewarded ads to the mediation interface; each load and show gets listeners of
 * its own for the placement.
 */
public class RewardedAdapter implements IMediationRewardedAdapter {
    @Override
    public IMediationRewardedAd createRewardedAd(@NonNull Context context,
                                                 @NonNull MediationAdapterConfiguration config) {
        final String placementId = config.getAdapterParameter("placementId");

        return new IMediationRewardedAd() {
            @Override
            public void load(@NonNull IMediationRewardedLoadListener listener) {
                // A fresh wrapper per load, so each load's callbacks reach the listener given with
                // it.
                UnityAds.load(placementId, new UnityAdsRewardedAdLoadListener(placementId, listener));
            }

            // The example passes an Activity, so the cast below holds there.
            @Override
            public void show(@NonNull Context context, @NonNull IMediationRewardedShowListener listener) {
                // The context is cast to Activity, so any other Context throws ClassCastException.
                UnityAds.show((Activity) context, placementId,
                        new UnityAdsRewardedAdShowListener(placementId, listener));
            }

            @Override
            public String getAdSourceInstance() {
                // Returns the placement id read at creation.
                return placementId;
            }
        };
    }
}
