/*
 * Wraps one Facebook InterstitialAd per created ad. The placement id is read from the
 * configuration once. A single FacebookInterstitialAdListener serves both load and show, and each
 * call installs the host's listener on it before calling the SDK. show asks the SDK whether an ad
 * is loaded and, if not, fails at once without calling show on the SDK.
 */
package com.unity3d.mediation.facebookadapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.facebook.ads.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.facebookadapter.facebook.FacebookInterstitialAdListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;

/**
 * Adapts Facebook interstitials to the mediation interface; the SDK's callbacks reach the host
 * through FacebookInterstitialAdListener.
 */
public class InterstitialAdapter implements IMediationInterstitialAdapter {
    @Override
    public IMediationInterstitialAd createInterstitialAd(@NonNull Context context,
                                                         @NonNull MediationAdapterConfiguration config) {
        final String placementId = config.getAdapterParameter("placementId");
        final InterstitialAd interstitialAd = new InterstitialAd(context, placementId);
        // One listener per ad object serves both phases and receives each call's host listener in
        // turn.
        final FacebookInterstitialAdListener adListener = new FacebookInterstitialAdListener();

        return new IMediationInterstitialAd() {
            @Override
            public void load(@NonNull IMediationInterstitialLoadListener listener) {
                // Set before loadAd so that callbacks from this load find the host's listener.
                adListener.setLoadListener(listener);
                interstitialAd.loadAd(adListener);
            }

            @Override
            public void show(@NonNull Context context, @NonNull IMediationInterstitialShowListener listener) {
                // Set before the loaded check, so that the SDK's show callbacks reach this call's
                // listener.
                adListener.setShowListener(listener);
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    // The failure reaches the host synchronously, before show returns.
                    listener.onFailed(ShowError.AD_NOT_LOADED, "Ad can't be played");
                }
            }

            @Override
            public String getAdSourceInstance() {
                // The placement id is what the host sees as this ad's source instance.
                return placementId;
            }
        };
    }
}
