/*
 * A Vungle rewarded ad bound to its placement at creation; load and show take only listeners.
 */
package com.unity3d.mediation.vungleadapter.vungle;

import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;

public interface IVungleRewardedAd
{
    void loadAd(IMediationRewardedLoadListener loadListener);

    void showAd(IMediationRewardedShowListener showListener);
}
