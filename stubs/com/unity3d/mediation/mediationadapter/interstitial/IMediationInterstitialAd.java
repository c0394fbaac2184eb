// Stand-in for the mediation host's API (com.unity3d.mediation): the host's SDK is not to be had.
package com.unity3d.mediation.mediationadapter.interstitial;

import android.content.Context;

public interface IMediationInterstitialAd {
    void load(IMediationInterstitialLoadListener listener);

    void show(Context context, IMediationInterstitialShowListener listener);

    String getAdSourceInstance();
}
