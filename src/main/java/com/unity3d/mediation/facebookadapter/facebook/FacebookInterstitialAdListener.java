/*
 * Forwards Audience Network interstitial callbacks to the mediation load and show listeners that
 * are currently set. Load outcomes (loaded, error) go to the load listener. Display, dismiss,
 * click and impression go to the show listener. Both fields start null and are replaced through
 * the setters, so one instance can serve the load phase and later the show phase. Any callback
 * that arrives while its target listener is null is dropped.
 */
package com.unity3d.mediation.facebookadapter.facebook;

import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;

/**
 * Implementation of facebook's interstitial ad listener.
 */
public class FacebookInterstitialAdListener implements InterstitialAdListener {

    /**
     * Package-private and read on every callback, so setting it to null stops further load reports
     * at once.
     */
    @Nullable IMediationInterstitialLoadListener loadListener;
    @Nullable IMediationInterstitialShowListener showListener;

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (showListener != null) {
            showListener.onShown();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (showListener != null) {
            showListener.onClosed();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (loadListener != null) {
            // Every SDK error goes only to the load listener; this class never gives the show
            // listener a failure callback.
            loadListener.onFailed(
                FacebookErrorCode.parseLoadError(adError), FacebookErrorCode.getErrorMessage(adError));
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (loadListener != null) {
            loadListener.onLoaded();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        if (showListener != null) {
            showListener.onClicked();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        if (showListener != null) {
            showListener.onImpression();
        }
    }

    public void setLoadListener(@Nullable IMediationInterstitialLoadListener listener) {
        loadListener = listener;
    }

    public void setShowListener(@Nullable IMediationInterstitialShowListener listener) {
        showListener = listener;
    }
}
