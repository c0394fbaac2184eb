/*
 * Turns the mediation configuration into the inputs needed to start the Vungle SDK: the app id
 * adapter parameter, plus GDPR and CCPA consent converted from mediation ConsentStatus values into
 * Vungle.Consent. The static create method reads the configuration once and builds an immutable
 * instance. The private helper toVungleConsent does the conversion, and a null consent field means
 * the status is unknown, which VungleAds then leaves unreported to the SDK.
 */
package com.unity3d.mediation.vungleadapter.vungle;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.vungle.warren.Vungle;

import java.util.Map;

public class InitializationRequestData
{
    private final String appId;
    private final Vungle.Consent gdprConsent;
    private final String gdprConsentVersion;
    private final Vungle.Consent ccpaConsent;

    public InitializationRequestData(
            String appId, Vungle.Consent gdprConsent, String gdprConsentVersion,
            Vungle.Consent ccpaConsent)
    {
        this.appId = appId;
        this.gdprConsent = gdprConsent;
        this.gdprConsentVersion = gdprConsentVersion;
        this.ccpaConsent = ccpaConsent;
    }

    public String getAppId()
    {
        return appId;
    }

    public Vungle.Consent getGdprConsent()
    {
        return gdprConsent;
    }

    public String getGdprConsentVersion()
    {
        return gdprConsentVersion;
    }

    public Vungle.Consent getCcpaConsent()
    {
        return ccpaConsent;
    }

    /**
     * A law missing from the privacy map and a status other than GIVEN or DENIED both end as null.
     * For example, a map holding only GDPR=GIVEN gives gdprConsent OPTED_IN and ccpaConsent null.
     */
    public static InitializationRequestData create(MediationAdapterConfiguration configuration)
    {
        Map<DataPrivacyLaw, ConsentStatus> parameters = configuration.getPrivacyLawParameters();
        String appId = configuration.getAdapterParameter("appId");

        Vungle.Consent gdprConsent = toVungleConsent(parameters.get(DataPrivacyLaw.GDPR));
        // Fixed consent version passed along with the GDPR consent
        String gdprConsentVersion = "1.0.0";
        Vungle.Consent ccpaConsent = toVungleConsent(parameters.get(DataPrivacyLaw.CCPA));

        return new InitializationRequestData(appId, gdprConsent, gdprConsentVersion, ccpaConsent);
    }

    /**
     * The null check comes before the switch because switching on a null enum throws. Any status
     * besides GIVEN and DENIED also gives null, so unclear consent is never reported as a choice.
     */
    private static Vungle.Consent toVungleConsent(ConsentStatus consentStatus)
    {
        if (consentStatus == null)
            return null;

        switch (consentStatus)
        {
            case GIVEN:
                return Vungle.Consent.OPTED_IN;
            case DENIED:
                return Vungle.Consent.OPTED_OUT;
            default:
                return null;
        }
    }
}
