/*
 * Bridges Audience Network rewarded-video callbacks to the mediation rewarded load and show
 * listeners held in two nullable fields, which are set through the setters. Load success and
 * errors go to the load listener. Click, impression, video completion and close go to the show
 * listener. An event whose listener is unset is ignored. Video completion is what becomes a
 * reward.
 */
package com.unity3d.mediation.facebookadapter.facebook;

import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;

/**
 * Implementation of facebook's rewarded ad listener.
 */
public class FacebookRewardedAdListener implements RewardedVideoAdListener {
    @Nullable
    IMediationRewardedLoadListener loadListener;
    @Nullable
    IMediationRewardedShowListener showListener;

    @Override
    public void onError(Ad ad, AdError adError) {
        if (loadListener != null) {
            // FacebookErrorCode derives both the error code and the message from the same AdError,
            // so that class decides how SDK errors map to mediation load errors.
            loadListener.onFailed(
                    FacebookErrorCode.parseLoadError(adError), FacebookErrorCode.getErrorMessage(adError));
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (loadListener != null) {
            loadListener.onLoaded();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        if (showListener != null) {
            showListener.onClicked();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        if (showListener != null) {
            // A new FacebookReward is built on each completion callback, so two completions grant
            // two rewards; the reward's contents come from FacebookReward, not from the SDK event.
            showListener.onUserRewarded(new FacebookReward());
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        if (showListener != null) {
            showListener.onImpression();
        }
    }

    @Override
    public void onRewardedVideoClosed() {
        if (showListener != null) {
            showListener.onClosed();
        }
    }

    public void setLoadListener(@Nullable IMediationRewardedLoadListener listener) {
        loadListener = listener;
    }

    public void setShowListener(@Nullable IMediationRewardedShowListener listener) {
        showListener = listener;
    }
}
