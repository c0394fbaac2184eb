/*
 * The Unity Ads adapter's reward, with both fields empty; Events prints it as rewarded type ''
 * amount ''.
 */
package com.unity3d.mediation.unityadsadapter.unity;

import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward;

/**
 * A COMPLETED finish names no type or amount, so both are empty.
 */
public class UnityReward implements IMediationReward {
    @Override
    public String getType() {
        return "";
    }

    @Override
    public String getAmount() {
        return "";
    }
}
