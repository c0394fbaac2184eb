/*
 * Builds rewarded ads for mediation. Initialization data and rewarded request data, including the
 * dialog flags, are read from the configuration once per ad. The zone id is copied into the
 * request data. The returned ad starts the SDK on the first load if needed, then loads with that
 * request data. Show is passed to the wrapper, and the zone id serves as the ad source instance.
 */
package com.unity3d.mediation.adcolonyadapter;

import android.content.Context;

import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyAds;
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyKeys;
import com.unity3d.mediation.adcolonyadapter.adcolony.IAdColonyAds;
import com.unity3d.mediation.adcolonyadapter.adcolony.IAdColonyRewardedAd;
import com.unity3d.mediation.adcolonyadapter.adcolony.InitializationRequestData;
import com.unity3d.mediation.adcolonyadapter.adcolony.RewardedAdRequestData;
import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;

public class RewardedAdapter implements IMediationRewardedAdapter {
    private final IAdColonyAds adColonyAds;

    public RewardedAdapter() {
        this(new AdColonyAds());
    }

    /**
     * Lets any IAdColonyAds implementation be supplied in place of the default AdColonyAds.
     */
    RewardedAdapter(IAdColonyAds adColonyAds) {
        this.adColonyAds = adColonyAds;
    }

    @Override
    public IMediationRewardedAd createRewardedAd(
            final Context context, MediationAdapterConfiguration configuration) {
        final InitializationRequestData requestData = InitializationRequestData.create(configuration);
        // Dialog flags come from the adapter parameters; the zone id is added next because
        // buildRequestData does not set it.
        final RewardedAdRequestData adRequestData = buildRequestData(configuration);
        adRequestData.setZoneId(requestData.getZoneId());
        final IAdColonyRewardedAd rewardedAd = adColonyAds.createRewarded();
        return new IMediationRewardedAd() {
            @Override
            public void load(IMediationRewardedLoadListener listener) {
                // Checked on every load. With AdColonyAds the flag holds configure's result, so a
                // load after a failed configure runs initialize again.
                if (adColonyAds.isSdkInitialized()) {
                    rewardedAd.loadAd(adRequestData, listener);
                } else {
                    // Loading waits for the initialization callback, so the rewarded request is
                    // made only after setup.
                    adColonyAds.initialize(context, requestData, new IMediationInitializationListener() {
                        @Override
                        public void onInitialized() {
                            rewardedAd.loadAd(adRequestData, listener);
                        }

                        @Override
                        public void onFailed(AdapterInitializationError error, String message) {
                            // Maps an initialization failure to a load failure whose message joins
                            // the error and its message text.
                            listener.onFailed(
                                    AdapterLoadError.INITIALIZATION_ERROR,
                                    "AdColony experienced a load error: " + error + " : " + message);
                        }
                    });
                }
            }

            @Override
            public void show(Context context, IMediationRewardedShowListener listener) {
                rewardedAd.showAd(listener);
            }

            @Override
            public String getAdSourceInstance() {
                // Returns the configured zone id, which is null when the zoneId parameter is
                // absent.
                return requestData.getZoneId();
            }
        };
    }

    /**
     * Each flag stays at its default of false when its parameter is missing. Boolean.parseBoolean
     * is case-insensitive and accepts only "true", so "TRUE" gives true, while "yes" or "1" give
     * false.
     */
    private RewardedAdRequestData buildRequestData(MediationAdapterConfiguration configuration) {
        RewardedAdRequestData requestData = new RewardedAdRequestData();
        String confirmationDialogEnabledValue =
                configuration.getAdapterParameter(AdColonyKeys.CONFIRMATION_DIALOG_ENABLED_KEY);
        String resultsDialogEnabledValue =
                configuration.getAdapterParameter(AdColonyKeys.RESULT_DIALOG_ENABLED_KEY);

        if (confirmationDialogEnabledValue != null) {
            requestData.setConfirmationDialogEnabled(Boolean.parseBoolean(confirmationDialogEnabledValue));
        }
        if (resultsDialogEnabledValue != null) {
            requestData.setResultsDialogEnabled(Boolean.parseBoolean(resultsDialogEnabledValue));
        }

        return requestData;
    }
}
