// Stand-in for the mediation host's API (com.unity3d.mediation): the host's SDK is not to be had.
package com.unity3d.mediation;

public enum DataPrivacyLaw {
    GDPR,
    CCPA
}
