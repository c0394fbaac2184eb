/*
 * Wraps one AdColony interstitial and passes SDK callbacks to the mediation listeners stored by
 * the latest load and show. A filled request stores the ad, and showAd plays it only while it is
 * present and not expired. Callbacks that arrive before a listener is set are dropped by the null
 * checks.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;

public class AdColonyInterstitialAd implements IAdColonyInterstitialAd {
    /**
     * Replaced on each filled request, so a second load overwrites the first ad.
     */
    private AdColonyInterstitial ad;

    private IMediationInterstitialLoadListener loadListener;

    private IMediationInterstitialShowListener showListener;

    /**
     * A single SDK listener is reused for every request made by this wrapper.
     */
    private final AdColonyInterstitialListener adListener =
            new AdColonyInterstitialListener() {

                @Override
                public void onRequestFilled(AdColonyInterstitial interstitial) {
                    ad = interstitial;
                    if (loadListener != null) {
                        loadListener.onLoaded();
                    }
                }

                // called when AdColony fails to load an ad.
                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    if (loadListener != null) {
                        loadListener.onFailed(
                                AdapterLoadError.NO_FILL,
                                "AdColony experienced a load error : Request not filled for zone " + zone.getZoneID());
                    }
                }

                @Override
                public void onOpened(AdColonyInterstitial interstitial) {
                    if (showListener != null) {
                        showListener.onShown();
                        showListener.onImpression();
                    }
                }

                @Override
                public void onClosed(AdColonyInterstitial interstitial) {
                    if (showListener != null) {
                        showListener.onClosed();
                    }
                }

                @Override
                public void onClicked(AdColonyInterstitial interstitial) {
                    if (showListener != null) {
                        showListener.onClicked();
                    }
                }
            };

    @Override
    public void loadAd(
            String zoneId, IMediationInterstitialLoadListener loadListener) {
        // Kept before the request, whose callbacks may arrive at once.
        this.loadListener = loadListener;
        AdColony.requestInterstitial(zoneId, adListener);
    }

    @Override
    public void showAd(IMediationInterstitialShowListener showListener) {
        // Stored before the check, so later close and click events reach this listener once the ad
        // plays.
        this.showListener = showListener;

        if (isAdAvailable()) {
            ad.show();
        } else {
            // Reported at once on this listener; no SDK call is made.
            showListener.onFailed(ShowError.AD_NOT_LOADED, "AdColony Ad is null or has expired");
        }
    }

    /**
     * Checks whether the loaded ad is non-null and has not expired.
     *
     * @return Whether the ad is available.
     */
    private boolean isAdAvailable() {
        // An expired ad counts as unavailable even though it is still stored.
        return ad != null && !ad.isExpired();
    }
}
