// Stand-in for the Unity Ads SDK (com.unity3d.ads): an ad service, not rebuilt. Plain, with the members the adapter calls.
package com.unity3d.ads;

import android.app.Activity;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads any named placement at once; there is no ad server. A loaded placement shows once and
 * is watched to the end.
 */
public class UnityAds {
    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }

    public enum UnityAdsError {
        SHOW_ERROR
    }

    /** No state change is reported by this stand-in. */
    public enum PlacementState {
    }

    private static final Set<String> loadedPlacements = new HashSet<>();

    private UnityAds() {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (placementId == null || placementId.isEmpty()) {
            listener.onUnityAdsFailedToLoad(placementId);
        } else {
            loadedPlacements.add(placementId);
            listener.onUnityAdsAdLoaded(placementId);
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsExtendedListener listener) {
        if (activity == null || !loadedPlacements.remove(placementId)) {
            listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement " + placementId + " is not loaded");
            return;
        }
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
