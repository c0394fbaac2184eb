/*
 * Translates Unity Ads show events into mediation interstitial show callbacks for a single
 * placement given at construction. Click, start and finish are forwarded only when their placement
 * id equals the stored one, so events for other placements are dropped. A start produces onShown
 * and then onImpression. A finish produces onClosed whatever its finish state. SDK errors become
 * AD_NETWORK_ERROR show failures without a placement check. Ready and state-change events are
 * ignored.
 */
package com.unity3d.mediation.unityadsadapter.unity;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;

/**
 * Implementation of Unity Ads' IUnityAdsExtendedListener for showing interstitial ads.
 */
public class UnityAdsInterstitialShowListener implements IUnityAdsExtendedListener {
    private final String placementId;
    private final IMediationInterstitialShowListener showListener;

    public UnityAdsInterstitialShowListener(String placementId, IMediationInterstitialShowListener showListener){
        this.placementId = placementId;
        this.showListener = showListener;
    }

    @Override
    public void onUnityAdsClick(String adPlacementId) {
        // equals is called on the SDK-supplied id, so this comparison relies on the SDK passing a
        // non-null placement.
        if(adPlacementId.equals(placementId)){
            showListener.onClicked();
        }
    }

    @Override
    public void onUnityAdsStart(String adPlacementId) {
        if(adPlacementId.equals(placementId)){
            // Shown is reported before impression, and each fires once per matching start.
            showListener.onShown();
            showListener.onImpression();
        }
    }

    @Override
    public void onUnityAdsFinish(String adPlacementId, UnityAds.FinishState result) {
        if(adPlacementId.equals(placementId)) {
            // FinishState is not inspected, so completed, skipped and errored finishes all just
            // close the interstitial.
            showListener.onClosed();
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        // Errors carry no placement id, so any SDK error is reported to this listener; the message
        // joins the error's string form and the SDK text as "...: <error> : <message>".
        if (showListener != null) {
            showListener.onFailed(ShowError.AD_NETWORK_ERROR,"Unity Ads experienced a show error: " + error + " : " + message);
        }
    }

    @Override
    public void onUnityAdsReady(String placementId){

    }
    @Override
    public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState){

    }
}
