// Stand-in for the mediation host's API (com.unity3d.mediation): the host's SDK is not to be had.
package com.unity3d.mediation.errors;

public enum AdapterLoadError {
    INITIALIZATION_ERROR,
    NO_FILL,
    ADAPTER_PARAM_FAILURE,
    TOO_MANY_REQUESTS,
    ADAPTER_AD_NETWORK_ERROR
}
