/*
 * The Vungle adapter's reward, with both fields empty; Events prints it as rewarded type '' amount
 * ''.
 */
package com.unity3d.mediation.vungleadapter.vungle;

import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward;

/**
 * The SDK's reward event names no type or amount, so both are empty.
 */
public class VungleReward implements IMediationReward
{
    @Override
    public String getType()
    {
        return "";
    }

    @Override
    public String getAmount()
    {
        return "";
    }
}
