/*
 * Builds interstitial ads for mediation. The request data is read from the configuration once, and
 * one AdColony interstitial wrapper is created per ad. The returned ad starts the SDK on the first
 * load if needed, then loads the configured zone. Show is passed to the wrapper, and the zone id
 * serves as the ad source instance.
 */
package com.unity3d.mediation.adcolonyadapter;

import android.content.Context;

import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyAds;
import com.unity3d.mediation.adcolonyadapter.adcolony.IAdColonyAds;
import com.unity3d.mediation.adcolonyadapter.adcolony.IAdColonyInterstitialAd;
import com.unity3d.mediation.adcolonyadapter.adcolony.InitializationRequestData;
import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;

public class InterstitialAdapter implements IMediationInterstitialAdapter {
    private final IAdColonyAds adColonyAds;

    public InterstitialAdapter() {
        this(new AdColonyAds());
    }

    /**
     * Lets any IAdColonyAds implementation be supplied in place of the default AdColonyAds.
     */
    InterstitialAdapter(IAdColonyAds adColonyAds) {
        this.adColonyAds = adColonyAds;
    }

    @Override
    public IMediationInterstitialAd createInterstitialAd(
            Context context, MediationAdapterConfiguration configuration) {
        // Captured once here, so later loads and getAdSourceInstance all use the values read at
        // creation.
        final InitializationRequestData requestData = InitializationRequestData.create(configuration);
        final IAdColonyInterstitialAd interstitialAd = adColonyAds.createInterstitial();
        return new IMediationInterstitialAd() {
            @Override
            public void load(IMediationInterstitialLoadListener listener) {
                // Checked on every load. With AdColonyAds this flag holds the result of configure,
                // so a load after a failed configure runs initialize again.
                if (adColonyAds.isSdkInitialized()) {
                    interstitialAd.loadAd(requestData.getZoneId(), listener);
                } else {
                    // The load waits for the initialization callback, so the zone is requested
                    // only after setup completes.
                    adColonyAds.initialize(context, requestData, new IMediationInitializationListener() {
                        @Override
                        public void onInitialized() {
                            interstitialAd.loadAd(requestData.getZoneId(), listener);
                        }

                        @Override
                        public void onFailed(AdapterInitializationError error, String message) {
                            // Maps an initialization failure to a load failure, for example
                            // "AdColony experienced a load error: <error> : <message>".
                            listener.onFailed(
                                    AdapterLoadError.INITIALIZATION_ERROR,
                                    "AdColony experienced a load error: " + error + " : " + message);
                        }
                    });
                }
            }

            @Override
            public void show(Context context, IMediationInterstitialShowListener listener) {
                interstitialAd.showAd(listener);
            }

            @Override
            public String getAdSourceInstance() {
                // Returns the zone id read from the configuration, which is null when the zoneId
                // parameter is absent.
                return requestData.getZoneId();
            }
        };
    }
}
