// Stand-in for the mediation host's API (com.unity3d.mediation): the host's SDK is not to be had.
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;

import java.util.Map;

/**
 * What the host hands an adapter for one ad: its parameters by key and the consents it holds.
 */
public class MediationAdapterConfiguration {
    private final Map<String, String> adapterParameters;
    private final Map<DataPrivacyLaw, ConsentStatus> privacyLawParameters;

    public MediationAdapterConfiguration(
            Map<String, String> adapterParameters,
            Map<DataPrivacyLaw, ConsentStatus> privacyLawParameters) {
        this.adapterParameters = adapterParameters;
        this.privacyLawParameters = privacyLawParameters;
    }

    /**
     * @return the parameter's value, or null when the host has none under that key.
     */
    public String getAdapterParameter(String key) {
        return adapterParameters.get(key);
    }

    public Map<DataPrivacyLaw, ConsentStatus> getPrivacyLawParameters() {
        return privacyLawParameters;
    }
}
