/*
 * Collects the values needed to start AdColony: the app id and zone id adapter parameters, and
 * GDPR and CCPA consent strings. create reads the ids as given. It maps each privacy law's
 * ConsentStatus to an AdColony consent string, or to null when no status is set or the status is
 * not mapped.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

import java.util.Map;

public class InitializationRequestData {
    private final String appId;
    private final String zoneId;
    private final String gdprConsent;
    private final String ccpaConsent;

    public InitializationRequestData(
            String appId,
            String zoneId,
            String gdprConsent,
            String ccpaConsent) {
        this.appId = appId;
        this.zoneId = zoneId;
        this.gdprConsent = gdprConsent;
        this.ccpaConsent = ccpaConsent;
    }

    public String getAppId() {
        return appId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getGdprConsent() {
        return gdprConsent;
    }

    public String getCcpaConsent() {
        return ccpaConsent;
    }

    public static InitializationRequestData create(MediationAdapterConfiguration configuration) {
        // The map must not be null, or the lookups below throw NullPointerException.
        Map<DataPrivacyLaw, ConsentStatus> privacyLawParameters = configuration.getPrivacyLawParameters();

        String appId = configuration.getAdapterParameter(AdColonyKeys.APP_ID);
        String zoneId = configuration.getAdapterParameter(AdColonyKeys.ZONE_ID_KEY);

        // For example, GDPR GIVEN becomes CONSENT_ACCEPTED, while a missing CCPA entry gives null.
        String gdprConsent = toConsentValue(privacyLawParameters.get(DataPrivacyLaw.GDPR));
        String ccpaConsent = toConsentValue(privacyLawParameters.get(DataPrivacyLaw.CCPA));

        return new InitializationRequestData(appId, zoneId, gdprConsent, ccpaConsent);
    }

    /**
     * GIVEN maps to CONSENT_ACCEPTED and DENIED maps to CONSENT_DENIED. A null status or any other
     * status returns null, and AdColonyAds then skips that privacy framework.
     */
    private static String toConsentValue(ConsentStatus consentStatus) {
        if (consentStatus == null) {
            return null;
        }

        switch (consentStatus) {
            case GIVEN:
                return AdColonyKeys.CONSENT_ACCEPTED;
            case DENIED:
                return AdColonyKeys.CONSENT_DENIED;

        }

        return null;
    }
}
