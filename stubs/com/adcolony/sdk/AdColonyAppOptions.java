// Stand-in for the AdColony SDK (com.adcolony.sdk): an ad service, not rebuilt. Plain, with the members the adapter calls.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {
    private boolean keepScreenOn;
    private final Map<String, Boolean> privacyFrameworkRequired = new HashMap<>();
    private final Map<String, String> privacyConsentStrings = new HashMap<>();

    public AdColonyAppOptions setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
        return this;
    }

    /**
     * Nothing in this stub reads these settings, while AdColony applies them to its privacy
     * handling.
     */
    public AdColonyAppOptions setPrivacyFrameworkRequired(String framework, boolean required) {
        privacyFrameworkRequired.put(framework, required);
        return this;
    }

    public AdColonyAppOptions setPrivacyConsentString(String framework, String consent) {
        privacyConsentStrings.put(framework, consent);
        return this;
    }
}
