/*
 * Adapts an AdColony reward to the mediation reward, using the reward name as the type and the
 * amount turned into text by String.valueOf.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import com.adcolony.sdk.AdColonyReward;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward;

public class AdColonyRewardResult implements IMediationReward {
    private final AdColonyReward reward;

    public AdColonyRewardResult(AdColonyReward reward) {
        this.reward = reward;
    }

    @Override
    public String getType() {
        return reward.getRewardName();
    }

    @Override
    public String getAmount() {
        return String.valueOf(reward.getRewardAmount());
    }
}
