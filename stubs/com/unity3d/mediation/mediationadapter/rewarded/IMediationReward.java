// Stand-in for the mediation host's API (com.unity3d.mediation): the host's SDK is not to be had.
package com.unity3d.mediation.mediationadapter.rewarded;

public interface IMediationReward {
    String getType();

    String getAmount();
}
