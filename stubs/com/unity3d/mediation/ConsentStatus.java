// Stand-in for the mediation host's API (com.unity3d.mediation): the host's SDK is not to be had.
package com.unity3d.mediation;

/**
 * A user's consent under one privacy law, as the host hands it to the adapters.
 */
public enum ConsentStatus {
    GIVEN,
    DENIED,
    NOT_DETERMINED
}
