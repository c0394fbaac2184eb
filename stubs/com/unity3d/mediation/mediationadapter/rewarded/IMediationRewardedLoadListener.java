// Stand-in for the mediation host's API (com.unity3d.mediation): the host's SDK is not to be had.
package com.unity3d.mediation.mediationadapter.rewarded;

import com.unity3d.mediation.errors.AdapterLoadError;

public interface IMediationRewardedLoadListener {
    void onLoaded();

    void onFailed(AdapterLoadError error, String message);
}
