/*
 * Creates mediation interstitial ads backed by a Vungle SDK facade. createInterstitialAd reads the
 * placement id, derives initialization data and creates the Vungle interstitial right away. It
 * then returns an ad object whose methods close over those values. load initializes the SDK first
 * when needed and loads only after initialization succeeds. show delegates straight to the Vungle
 * ad, and getAdSourceInstance reports the placement id. A single IVungleAds instance serves every
 * ad this adapter creates.
 */
package com.unity3d.mediation.vungleadapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.vungleadapter.vungle.IVungleAds;
import com.unity3d.mediation.vungleadapter.vungle.IVungleInterstitialAd;
import com.unity3d.mediation.vungleadapter.vungle.InitializationRequestData;
import com.unity3d.mediation.vungleadapter.vungle.VungleAds;

public class InterstitialAdapter implements IMediationInterstitialAdapter {
    /**
     * The public constructor supplies a real VungleAds, while the package-private one lets
     * same-package code pass another IVungleAds implementation.
     */
    private final IVungleAds vungleAds;

    /**
     * Default ctor
     */
    public InterstitialAdapter() {
        this(new VungleAds());
    }

    InterstitialAdapter(@NonNull IVungleAds vungleAds) {
        this.vungleAds = vungleAds;
    }

    @Override
    public IMediationInterstitialAd createInterstitialAd(@NonNull final Context context,
                                                         @NonNull MediationAdapterConfiguration config) {
        // Derived from config before the ad is returned, so every later load of this ad that must
        // initialize the SDK uses this same request data.
        final InitializationRequestData requestData = InitializationRequestData.create(config);
        // The same placement id both creates the Vungle ad and is reported as the ad's source
        // instance.
        String placementId = config.getAdapterParameter("placementId");
        final IVungleInterstitialAd interstitialAd = vungleAds.createInterstitial(placementId);

        return new IMediationInterstitialAd() {
            @Override
            public void load(@NonNull final IMediationInterstitialLoadListener listener) {
                // Initialization is checked on each load rather than at creation. A load made
                // while the SDK is down waits for initialization, and later loads go straight to
                // loadAd. Two loads made before initialization finishes each call initialize.
                if (!vungleAds.isSdkInitialized()) {
                    vungleAds.initialize(context, requestData, new IMediationInitializationListener() {
                        @Override
                        public void onInitialized() {
                            interstitialAd.loadAd(listener);
                        }

                        @Override
                        public void onFailed(@Nullable AdapterInitializationError error, @Nullable String errorMessage) {
                            // An initialization failure surfaces as a load failure with
                            // INITIALIZATION_ERROR; null arguments print as "null", giving "Vungle
                            // experienced a load error: null : null".
                            listener.onFailed(AdapterLoadError.INITIALIZATION_ERROR,
                                    "Vungle experienced a load error: " + error + " : " + errorMessage);
                        }
                    });
                } else {
                    interstitialAd.loadAd(listener);
                }
            }

            @Override
            public void show(@NonNull Context context, @NonNull IMediationInterstitialShowListener listener) {
                // No initialization or load state is checked here; an ad shown before it has
                // loaded is left to showAd to handle.
                interstitialAd.showAd(listener);
            }

            @Override
            public String getAdSourceInstance() {
                return placementId;
            }
        };
    }
}
