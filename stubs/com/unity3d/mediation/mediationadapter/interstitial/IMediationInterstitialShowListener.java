// Stand-in for the mediation host's API (com.unity3d.mediation): the host's SDK is not to be had.
package com.unity3d.mediation.mediationadapter.interstitial;

import com.unity3d.mediation.errors.ShowError;

public interface IMediationInterstitialShowListener {
    void onShown();

    void onImpression();

    void onClicked();

    void onClosed();

    void onFailed(ShowError error, String message);
}
