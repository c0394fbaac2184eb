/*
 * Wraps one Facebook RewardedVideoAd per created ad. The placement id is read once. One
 * FacebookRewardedAdListener is shared by load and show, and each installs the host's listener on
 * it before calling the SDK. show fails with AD_NOT_LOADED, without calling the SDK's show, when
 * nothing is loaded.
 */
package com.unity3d.mediation.facebookadapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.ads.RewardedVideoAd;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.facebookadapter.facebook.FacebookRewardedAdListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;

/**
 * Adapts Facebook rewarded videos to the mediation interface; the SDK's callbacks reach the host
 * through FacebookRewardedAdListener.
 */
public class RewardedAdapter implements IMediationRewardedAdapter {
    @Override
    public IMediationRewardedAd createRewardedAd(@NonNull Context context,
                                                 @NonNull MediationAdapterConfiguration config) {
        final String placementId = config.getAdapterParameter("placementId");
        final RewardedVideoAd rewardedAd = new RewardedVideoAd(context, placementId);
        // Shared by both phases of this ad, so the load and show listeners of one ad meet in one
        // object.
        final FacebookRewardedAdListener adListener = new FacebookRewardedAdListener();

        return new IMediationRewardedAd() {
            @Override
            public void load(@NonNull IMediationRewardedLoadListener listener) {
                // Installed before loadAd, so callbacks from this load reach it.
                adListener.setLoadListener(listener);
                rewardedAd.loadAd(adListener);
            }

            @Override
            public void show(@NonNull Context context, @NonNull IMediationRewardedShowListener listener) {
                // Installed before the check, so both the SDK's show callbacks and the failure
                // path below use this call's listener.
                adListener.setShowListener(listener);
                if (rewardedAd.isAdLoaded()) {
                    rewardedAd.show();
                } else {
                    // Reported synchronously through the host's show listener.
                    listener.onFailed(ShowError.AD_NOT_LOADED, "Ad can't be played");
                }
            }

            @Override
            public String getAdSourceInstance() {
                // Returns the placement id read at creation.
                return placementId;
            }
        };
    }
}
