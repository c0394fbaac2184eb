/*
 * Adapts Unity Ads load callbacks to a mediation rewarded load listener for one placement fixed at
 * construction. A load success counts only when the SDK names that same placement. A success for a
 * different placement, and every SDK load failure, is reported as NO_FILL with a message naming
 * the expected placement.
 */
package com.unity3d.mediation.unityadsadapter.unity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;

/**
 * Implementation of Unity Ads' IUnityAdsLoadListener for loading rewarded ads.
 */
public class UnityAdsRewardedAdLoadListener implements IUnityAdsLoadListener {
    private final String placementId;
    private final IMediationRewardedLoadListener loadListener;

    public UnityAdsRewardedAdLoadListener(String placementId, IMediationRewardedLoadListener loadListener) {
        this.placementId = placementId;
        this.loadListener = loadListener;
    }

    @Override
    public void onUnityAdsAdLoaded(String adPlacementId) {
        // The stored id is the receiver, so a null adPlacementId counts as a mismatch; for
        // example, expected "r1" with reported "r2" gives onFailed(NO_FILL, "Load failed for
        // placementId r1").
        if (placementId.equals(adPlacementId)) {
            loadListener.onLoaded();
        } else {
            loadListener.onFailed(
                    AdapterLoadError.NO_FILL,
                    "Load failed for placementId " + placementId
            );
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String adPlacementId) {
        // The reported adPlacementId is unused; the message always names this listener's own
        // placement.
        loadListener.onFailed(
                AdapterLoadError.NO_FILL,
                "Load failed for placementId " + placementId
        );
    }
}
