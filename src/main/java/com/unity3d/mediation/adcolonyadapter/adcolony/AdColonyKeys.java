/*
 * Holds the adapter parameter key names read from the mediation configuration and the consent
 * strings passed to AdColony.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

public class AdColonyKeys {
    /** Configuration parameter keys */
    public static final String APP_ID = "appId";
    public static final String ZONE_ID_KEY = "zoneId";
    public static final String CONFIRMATION_DIALOG_ENABLED_KEY = "confirmationDialogEnabled";
    public static final String RESULT_DIALOG_ENABLED_KEY = "resultDialogEnabled";

    /** AdColony Consent values */
    public static final String CONSENT_ACCEPTED = "1";
    public static final String CONSENT_DENIED = "0";

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private AdColonyKeys() {
    }
}
