// Stand-in for the Unity Ads SDK (com.unity3d.ads): an ad service, not rebuilt. Plain, with the members the adapter calls.
package com.unity3d.ads.mediation;

import com.unity3d.ads.UnityAds;

public interface IUnityAdsExtendedListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsClick(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

    void onUnityAdsError(UnityAds.UnityAdsError error, String message);

    void onUnityAdsPlacementStateChanged(
            String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState);
}
