// Stand-in for the Unity Ads SDK (com.unity3d.ads): an ad service, not rebuilt. Plain, with the members the adapter calls.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId);
}
