/*
 * Adapts Unity Ads load callbacks to a mediation interstitial load listener for one placement
 * fixed at construction. A load success is accepted only when the SDK reports that same placement.
 * Any other placement, and every SDK load failure, is reported as NO_FILL with a message naming
 * the expected placement.
 */
package com.unity3d.mediation.unityadsadapter.unity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;

/**
 * Implementation of Unity Ads' IUnityAdsLoadListener for loading interstitial ads.
 */
public class UnityAdsInterstitialLoadListener implements IUnityAdsLoadListener {
    private final String placementId;
    private final IMediationInterstitialLoadListener loadListener;

    public UnityAdsInterstitialLoadListener(String placementId, IMediationInterstitialLoadListener loadListener) {
        this.placementId = placementId;
        this.loadListener = loadListener;
    }

    @Override
    public void onUnityAdsAdLoaded(String adPlacementId) {
        // The stored id is the receiver of equals, so a null adPlacementId counts as a mismatch;
        // for example, expected "a" with reported "b" gives onFailed(NO_FILL, "Load failed for
        // placementId a").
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
        // The SDK's placement id is ignored; the message always names the placement this listener
        // was built for.
        loadListener.onFailed(
                AdapterLoadError.NO_FILL,
                "Load failed for placementId " + placementId
        );
    }
}
