// Stand-in for the mediation host's API (com.unity3d.mediation): the host's SDK is not to be had.
package com.unity3d.mediation.mediationadapter.rewarded;

import com.unity3d.mediation.errors.ShowError;

public interface IMediationRewardedShowListener {
    void onShown();

    void onImpression();

    void onClicked();

    void onUserRewarded(IMediationReward reward);

    void onClosed();

    void onFailed(ShowError error, String message);
}
