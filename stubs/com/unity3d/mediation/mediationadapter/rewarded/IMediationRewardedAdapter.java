// Stand-in for the mediation host's API (com.unity3d.mediation): the host's SDK is not to be had.
package com.unity3d.mediation.mediationadapter.rewarded;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;

public interface IMediationRewardedAdapter {
    IMediationRewardedAd createRewardedAd(Context context, MediationAdapterConfiguration configuration);
}
