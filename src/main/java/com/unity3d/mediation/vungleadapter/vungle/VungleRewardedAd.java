package com.unity3d.mediation.vungleadapter.vungle;

import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleRewardedAd implements IVungleRewardedAd
{
    /**
     * Fixed at construction and used in every load, play and can-play check.
     */
    private final String placementId;

    /**
     * Null until loadAd runs; load results that arrive before then are dropped.
     */
    private IMediationRewardedLoadListener loadListener;
    /**
     * Null until showAd runs; null-guarded playback events are dropped until then.
     */
    private IMediationRewardedShowListener showListener;

    /**
     * Reused for every load of this placement, so a second loadAd only swaps the listener it
     * reports to.
     */
    private final LoadAdCallback loadCallback = new LoadAdCallback()
    {
        @Override
        public void onAdLoad(String s)
        {
            if (loadListener != null)
                loadListener.onLoaded();
        }

        @Override
        public void onError(String s, VungleException e)
        {
            if (loadListener != null)
                loadListener.onFailed(VungleErrorCode.parseLoadError(e), VungleErrorCode.getLoadErrorMessage(e));
        }
    };

    /**
     * Turns SDK playback events into show-listener calls, the reward grant among them.
     */
    private final PlayAdCallback playCallback = new PlayAdCallback()
    {
        @Override
        public void onAdStart(String s)
        {
            if (showListener != null)
                showListener.onShown();
        }

        @Override
        public void onAdEnd(String s)
        {
            if (showListener != null)
                showListener.onClosed();
        }

        @Override
        public void onAdClick(String s)
        {
            if (showListener != null)
                showListener.onClicked();
        }

        // Each reward event creates a new VungleReward; nothing about the reward is read from the
        // SDK callback.
        @Override
        public void onAdRewarded(String s)
        {
            if (showListener != null)
                showListener.onUserRewarded(new VungleReward());
        }

        @Override
        public void onError(String s, VungleException e)
        {
            // Every play error is reported as AD_NETWORK_ERROR, with the exception code only in
            // the message text.
            if (showListener != null)
                showListener.onFailed(ShowError.AD_NETWORK_ERROR,
                        VungleErrorCode.getShowErrorMessage(e));
        }

        @Override
        public void onAdViewed(String s)
        {
            // Impression is separate from onAdStart; here the listener is called without a null
            // check.
            showListener.onImpression();
        }

        // The three-argument end event is ignored; closing and rewarding come from their own
        // callbacks.
        @Override
        public void onAdEnd(String s, boolean b, boolean b1)
        {
            // Not Used
        }

        @Override
        public void onAdLeftApplication(String s)
        {
            // Not Used
        }
    };

    public VungleRewardedAd(String placementId)
    {
        this.placementId = placementId;
    }

    @Override
    public void loadAd(IMediationRewardedLoadListener loadListener)
    {
        // Kept before the request, whose callbacks may arrive at once.
        this.loadListener = loadListener;
        Vungle.loadAd(placementId, loadCallback);
    }

    @Override
    public void showAd(IMediationRewardedShowListener showListener)
    {
        this.showListener = showListener;

        // Playback is attempted only when the SDK reports the placement as playable; otherwise
        // AD_NOT_LOADED is reported at once.
        if (Vungle.canPlayAd(placementId))
        {
            // No per-play settings are given; playCallback receives the playback events.
            Vungle.playAd(placementId, null, playCallback);
        }
        else
        {
            this.showListener.onFailed(ShowError.AD_NOT_LOADED, "Ad can't be played");
        }
    }
}
