// Stand-in for the mediation host's API (com.unity3d.mediation): the host's SDK is not to be had.
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.errors.AdapterInitializationError;

public interface IMediationInitializationListener {
    void onInitialized();

    void onFailed(AdapterInitializationError error, String message);
}
