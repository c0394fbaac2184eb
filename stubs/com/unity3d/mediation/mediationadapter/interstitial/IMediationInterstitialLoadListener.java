// Stand-in for the mediation host's API (com.unity3d.mediation): the host's SDK is not to be had.
package com.unity3d.mediation.mediationadapter.interstitial;

import com.unity3d.mediation.errors.AdapterLoadError;

public interface IMediationInterstitialLoadListener {
    void onLoaded();

    void onFailed(AdapterLoadError error, String message);
}
