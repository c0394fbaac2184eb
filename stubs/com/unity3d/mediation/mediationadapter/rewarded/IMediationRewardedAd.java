// Stand-in for the mediation host's API (com.unity3d.mediation): the host's SDK is not to be had.
package com.unity3d.mediation.mediationadapter.rewarded;

import android.content.Context;

public interface IMediationRewardedAd {
    void load(IMediationRewardedLoadListener listener);

    void show(Context context, IMediationRewardedShowListener listener);

    String getAdSourceInstance();
}
