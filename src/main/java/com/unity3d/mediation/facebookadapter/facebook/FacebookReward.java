/*
 * The Facebook adapter's reward, with both fields empty; Events prints it as rewarded type ''
 * amount ''.
 */
package com.unity3d.mediation.facebookadapter.facebook;

import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward;

/**
 * The SDK's completion event names no type or amount, so both are empty.
 */
public class FacebookReward implements IMediationReward {
    @Override
    public String getType() {
        return "";
    }

    @Override
    public String getAmount() {
        return "";
    }
}
