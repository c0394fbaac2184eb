/*
 * Creates mediation rewarded ads backed by a Vungle SDK facade. createRewardedAd reads the
 * placement id, derives initialization data and creates the Vungle rewarded ad before returning an
 * ad object that closes over them. load initializes the SDK first when needed and loads only after
 * initialization succeeds. show hands the listener directly to the Vungle ad, and
 * getAdSourceInstance returns the placement id. All ads from one adapter share its IVungleAds
 * instance.
 */
package com.unity3d.mediation.vungleadapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.vungleadapter.vungle.IVungleAds;
import com.unity3d.mediation.vungleadapter.vungle.IVungleRewardedAd;
import com.unity3d.mediation.vungleadapter.vungle.InitializationRequestData;
import com.unity3d.mediation.vungleadapter.vungle.VungleAds;

public class RewardedAdapter implements IMediationRewardedAdapter {
    /**
     * The public constructor builds a real VungleAds, and the package-private one accepts any
     * IVungleAds from same-package code.
     */
    private final IVungleAds vungleAds;

    /**
     * Default ctor
     */
    public RewardedAdapter() {
        this(new VungleAds());
    }

    RewardedAdapter(@NonNull IVungleAds vungleAds) {
        this.vungleAds = vungleAds;
    }

    @Override
    public IMediationRewardedAd createRewardedAd(@NonNull final Context context,
                                                 @NonNull MediationAdapterConfiguration config) {
        // Built once per ad from config, so every load of this ad that needs initialization reuses
        // this request data.
        final InitializationRequestData requestData = InitializationRequestData.create(config);
        // This id both creates the Vungle rewarded ad and is returned as the ad's source instance.
        String placementId = config.getAdapterParameter("placementId");
        final IVungleRewardedAd rewardedAd =  vungleAds.createRewarded(placementId);

        return new IMediationRewardedAd() {
            @Override
            public void load(@NonNull final IMediationRewardedLoadListener listener) {
                // The initialization check happens per load. A load made before the SDK is ready
                // is chained onto the initialize callback, and loads after that call loadAd
                // directly. Concurrent early loads each start their own initialize call.
                if (!vungleAds.isSdkInitialized()) {
                    vungleAds.initialize(context, requestData, new IMediationInitializationListener() {
                        @Override
                        public void onInitialized() {
                            rewardedAd.loadAd(listener);
                        }

                        @Override
                        public void onFailed(@Nullable AdapterInitializationError error, @Nullable String errorMessage) {
                            // Initialization failure is mapped to INITIALIZATION_ERROR; with null
                            // error and message the text reads "Vungle experienced a load error:
                            // null : null".
                            listener.onFailed(AdapterLoadError.INITIALIZATION_ERROR,
                                    "Vungle experienced a load error: " + error + " : " + errorMessage);
                        }
                    });
                } else {
                    rewardedAd.loadAd(listener);
                }
            }

            @Override
            public void show(@NonNull Context context, @NonNull IMediationRewardedShowListener listener) {
                // The show listener, including reward delivery, is passed to the Vungle ad without
                // checking that a load finished.
                rewardedAd.showAd(listener);
            }

            @Override
            public String getAdSourceInstance() {
                return placementId;
            }
        };
    }
}
