/*
 * Translates Unity Ads show events into mediation rewarded show callbacks for one placement given
 * at construction. Click, start and finish are forwarded only for a matching placement id, while
 * SDK errors are forwarded without a placement check. A start yields onShown then onImpression. A
 * finish resolves the outcome from its FinishState and always ends with onClosed. Ready and
 * state-change events are ignored.
 */
package com.unity3d.mediation.unityadsadapter.unity;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;

/**
 * Implementation of Unity Ads' IUnityAdsExtendedListener for showing rewarded ads.
 */
public class UnityAdsRewardedAdShowListener implements IUnityAdsExtendedListener {
    private final String placementId;
    private final IMediationRewardedShowListener showListener;

    public UnityAdsRewardedAdShowListener(String placementId, IMediationRewardedShowListener showListener){
        this.placementId = placementId;
        this.showListener = showListener;
    }

    @Override
    public void onUnityAdsClick(String adPlacementId) {
        // equals runs on the SDK's id, so a matching event needs a non-null placement from the
        // SDK.
        if(adPlacementId.equals(placementId)){
            showListener.onClicked();
        }
    }

    @Override
    public void onUnityAdsStart(String adPlacementId) {
        if(adPlacementId.equals(placementId)){
            showListener.onShown();
            showListener.onImpression();
        }
    }

    @Override
    public void onUnityAdsFinish(String adPlacementId, UnityAds.FinishState result) {
        if (adPlacementId.equals(placementId)){
            // Only COMPLETED grants a reward, and each completion builds a new UnityReward.
            if(result == UnityAds.FinishState.COMPLETED) {
                showListener.onUserRewarded(new UnityReward());
            } else if(result == UnityAds.FinishState.ERROR) {
                showListener.onFailed(ShowError.UNKNOWN, "UnityAdsSDK called onUnityAdsFinish() with finish state ERROR.");
            }
            // Close follows every matching finish, after the reward or failure, so a completed
            // view yields onUserRewarded then onClosed, and an errored one yields onFailed then
            // onClosed.
            showListener.onClosed();
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        // Errors carry no placement id, so they reach this listener whatever placement raised
        // them.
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
