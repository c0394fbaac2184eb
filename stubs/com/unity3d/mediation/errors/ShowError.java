// Stand-in for the mediation host's API (com.unity3d.mediation): the host's SDK is not to be had.
package com.unity3d.mediation.errors;

public enum ShowError {
    AD_NOT_LOADED,
    AD_NETWORK_ERROR,
    UNKNOWN
}
