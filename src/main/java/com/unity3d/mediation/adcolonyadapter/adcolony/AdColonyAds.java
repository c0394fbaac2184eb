/*
 * Starts the AdColony SDK and creates the interstitial and rewarded ad wrappers. Initialization
 * sets app options built from the request data, then configures the SDK and records the result.
 * The recorded result is what isSdkInitialized reports to the adapters.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import android.app.Activity;
import android.content.Context;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;

public class AdColonyAds implements IAdColonyAds {
    /**
     * False until initialize runs, then holds the value returned by AdColony.configure.
     */
    private boolean sdkInitialized = false;

    @Override
    public void initialize(
            Context context,
            InitializationRequestData requestData,
            IMediationInitializationListener listener) {
        AdColonyAppOptions appOptions = buildAppOptions(requestData);
        AdColony.setAppOptions(appOptions);
        // The context must be an Activity, or the cast throws ClassCastException before the
        // listener is called.
        sdkInitialized =
                AdColony.configure((Activity) context, requestData.getAppId(), requestData.getZoneId());
        listener.onInitialized();
    }

    @Override
    public boolean isSdkInitialized() {
        return sdkInitialized;
    }

    private AdColonyAppOptions buildAppOptions(InitializationRequestData initializationRequestData) {
        AdColonyAppOptions appOptions = new AdColonyAppOptions();

        // Keep-screen-on is set for every initialization.
        appOptions.setKeepScreenOn(true);

        // A privacy framework is marked required only when a consent value exists. A null consent,
        // meaning no status or an unmapped status, leaves that framework unset.
        if (initializationRequestData.getGdprConsent() != null) {
            appOptions.setPrivacyFrameworkRequired("GDPR", true);
            appOptions.setPrivacyConsentString("GDPR", initializationRequestData.getGdprConsent());
        }
        if (initializationRequestData.getCcpaConsent() != null) {
            appOptions.setPrivacyFrameworkRequired("CCPA", true);
            appOptions.setPrivacyConsentString("CCPA", initializationRequestData.getCcpaConsent());
        }

        return appOptions;
    }

    @Override
    public IAdColonyInterstitialAd createInterstitial() {
        return new AdColonyInterstitialAd();
    }

    @Override
    public IAdColonyRewardedAd createRewarded() {
        return new AdColonyRewardedAd();
    }
}
