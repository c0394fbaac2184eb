// Stand-in for the mediation host's API (com.unity3d.mediation): the host's SDK is not to be had.
package com.unity3d.mediation.errors;

public enum AdapterInitializationError {
    ADAPTER_AD_NETWORK_ERROR
}
