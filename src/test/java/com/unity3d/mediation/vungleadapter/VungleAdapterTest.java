/*
 * Robolectric tests of the Vungle adapter covering interstitial and rewarded ads loaded and shown,
 * load failures, show before load, and the mapping of VungleException codes to AdapterLoadError
 * and of consent statuses to Vungle.Consent values in InitializationRequestData. One Events
 * recorder takes every load and show callback, and events.take() yields them in order for a single
 * assertion per test. The failure test passes a VungleAds whose isSdkInitialized returns false, so
 * the initialization step is always taken there.
 */
package com.unity3d.mediation.vungleadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.Events;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.vungleadapter.vungle.InitializationRequestData;
import com.unity3d.mediation.vungleadapter.vungle.VungleAds;
import com.unity3d.mediation.vungleadapter.vungle.VungleErrorCode;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VungleAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Events events = new Events();

    @Test
    public void interstitialLoadsAndShows() {
        // Both appId and placementId are given, so the expected path is initialization, load and a
        // full show.
        IMediationInterstitialAd ad = new InterstitialAdapter().createInterstitialAd(
                activity, Events.config("appId", "app", "placementId", "interstitial"));
        ad.load(events);
        ad.show(activity, events);
        assertEquals(Arrays.asList("loaded", "shown", "impression", "closed"), events.take());
        assertEquals("interstitial", ad.getAdSourceInstance());
    }

    @Test
    public void rewardedLoadsShowsAndRewards() {
        IMediationRewardedAd ad = new RewardedAdapter().createRewardedAd(
                activity, Events.config("appId", "app", "placementId", "rewarded"));
        ad.load(events);
        ad.show(activity, events);
        // Vungle rewarded shows report a reward with empty type and amount.
        assertEquals(Arrays.asList("loaded", "shown", "impression", "rewarded type '' amount ''", "closed"), events.take());
    }

    @Test
    public void loadFailuresAndShowBeforeLoad() {
        // The SDK may be initialized by an earlier test: this adapter initializes all the same.
        IMediationInterstitialAd ad = new InterstitialAdapter(new VungleAds() {
            @Override
            public boolean isSdkInitialized() {
                return false;
            }
        }).createInterstitialAd(activity, Events.config("placementId", "p"));
        ad.load(events);
        // Show after that failed load reports AD_NOT_LOADED through the listener.
        ad.show(activity, events);
        // An appId but no placementId: this load fails as ADAPTER_PARAM_FAILURE, and its message
        // names the missing placement id.
        new InterstitialAdapter().createInterstitialAd(activity, Events.config("appId", "app")).load(events);
        assertEquals(Arrays.asList(
                "failed INITIALIZATION_ERROR: Vungle experienced a load error: ADAPTER_AD_NETWORK_ERROR : "
                        + "App id and context are required",
                "show failed AD_NOT_LOADED: Ad can't be played",
                "failed ADAPTER_PARAM_FAILURE: Vungle experienced a load error: 13 : No placement id"),
                events.take());
    }

    @Test
    public void errorCodesMapToLoadErrors() {
        // codes[i] is expected to map to errors[i], for example 8 to TOO_MANY_REQUESTS; the two
        // arrays must stay the same length, since a shorter errors array throws and extra entries
        // are never checked.
        int[] codes = {1, 6, 9, 8, 2};
        AdapterLoadError[] errors = {AdapterLoadError.NO_FILL, AdapterLoadError.ADAPTER_PARAM_FAILURE,
                AdapterLoadError.INITIALIZATION_ERROR, AdapterLoadError.TOO_MANY_REQUESTS,
                AdapterLoadError.ADAPTER_AD_NETWORK_ERROR};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(errors[i], VungleErrorCode.parseLoadError(new VungleException(codes[i], "m")));
        }
    }

    @Test
    public void consentsMapToVungleValues() {
        // DENIED maps to OPTED_OUT and GIVEN to OPTED_IN; NOT_DETERMINED or a missing law gives
        // null.
        Map<DataPrivacyLaw, ConsentStatus> consents = new HashMap<>();
        consents.put(DataPrivacyLaw.GDPR, ConsentStatus.DENIED);
        consents.put(DataPrivacyLaw.CCPA, ConsentStatus.GIVEN);
        InitializationRequestData data = InitializationRequestData.create(
                new MediationAdapterConfiguration(Collections.emptyMap(), consents));
        assertEquals(Vungle.Consent.OPTED_OUT, data.getGdprConsent());
        assertEquals(Vungle.Consent.OPTED_IN, data.getCcpaConsent());

        // The map is changed and a new configuration is built, so only a NOT_DETERMINED GDPR and
        // no CCPA entry reach create.
        consents.put(DataPrivacyLaw.GDPR, ConsentStatus.NOT_DETERMINED);
        consents.remove(DataPrivacyLaw.CCPA);
        data = InitializationRequestData.create(new MediationAdapterConfiguration(Collections.emptyMap(), consents));
        assertNull(data.getGdprConsent());
        assertNull(data.getCcpaConsent());
    }
}
