package com.unity3d.mediation.vungleadapter.vungle;

import android.content.Context;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleAds implements IVungleAds
{
    @Override
    public void initialize(
            Context context,
            InitializationRequestData requestData,
            IMediationInitializationListener listener)
    {
        // Consent is set before Vungle.init, so the privacy status is already in place when
        // initialization starts.
        applyPrivacyConsent(requestData);
        // Uses the application context, which outlives any Activity that might be passed in.
        Vungle.init(requestData.getAppId(), context.getApplicationContext(), new InitCallback()
        {
            @Override
            public void onSuccess()
            {
                listener.onInitialized();
            }

            @Override
            public void onError(VungleException e)
            {
                // Every init error becomes ADAPTER_AD_NETWORK_ERROR, whatever its code, with the
                // exception's localized message as the detail.
                listener.onFailed(
                        AdapterInitializationError.ADAPTER_AD_NETWORK_ERROR, e.getLocalizedMessage());
            }

            @Override
            public void onAutoCacheAdAvailable(String s)
            {
                // Noop for our usage
            }
        });
    }

    /**
     * Each law is pushed only when its consent is non-null. The GDPR call also carries the consent
     * version.
     */
    private void applyPrivacyConsent(InitializationRequestData requestData)
    {
        if (requestData.getGdprConsent() != null)
            Vungle.updateConsentStatus(
                    requestData.getGdprConsent(), requestData.getGdprConsentVersion());
        if (requestData.getCcpaConsent() != null)
            Vungle.updateCCPAStatus(requestData.getCcpaConsent());
    }

    @Override
    public boolean isSdkInitialized()
    {
        // Reads the SDK's own state, so it also reflects an init that was started outside this
        // class.
        return Vungle.isInitialized();
    }

    @Override
    public IVungleInterstitialAd createInterstitial(String placementId)
    {
        return new VungleInterstitialAd(placementId);
    }

    @Override
    public IVungleRewardedAd createRewarded(String placementId)
    {
        return new VungleRewardedAd(placementId);
    }
}
