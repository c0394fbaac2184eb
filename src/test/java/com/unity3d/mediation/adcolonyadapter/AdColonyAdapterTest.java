/*
 * Robolectric tests that drive the AdColony adapter's interstitial and rewarded ads through load
 * and show against the stub SDK. One Events recorder serves as every load and show listener, so
 * events.take() gives the whole callback sequence in order for a single assertion. Two tests check
 * request data directly: how consent statuses become InitializationRequestData strings, and how
 * dialog flags are read from configuration text. The dialog test swaps in an AdColonyAds whose ad
 * only captures the RewardedAdRequestData handed to its loadAd.
 */
package com.unity3d.mediation.adcolonyadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.Events;
import com.unity3d.mediation.adcolonyadapter.adcolony.AdColonyAds;
import com.unity3d.mediation.adcolonyadapter.adcolony.IAdColonyRewardedAd;
import com.unity3d.mediation.adcolonyadapter.adcolony.InitializationRequestData;
import com.unity3d.mediation.adcolonyadapter.adcolony.RewardedAdRequestData;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdColonyAdapterTest {
    /**
     * A set-up activity is needed because the stub's AdColony.configure returns false, configuring
     * no zone, when the activity is null.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Events events = new Events();

    @Test
    public void interstitialLoadsAndShows() {
        // With an app id the stub's configure succeeds and adds zone-interstitial, so
        // requestInterstitial fills and load reports only loaded.
        IMediationInterstitialAd ad = new InterstitialAdapter().createInterstitialAd(
                activity, Events.config("appId", "app", "zoneId", "zone-interstitial"));
        ad.load(events);
        assertEquals(Arrays.asList("loaded"), events.take());
        ad.show(activity, events);
        // One stub show() call opens and closes the ad before returning, so all three events are
        // already recorded; no reward event appears for an interstitial.
        assertEquals(Arrays.asList("shown", "impression", "closed"), events.take());
        assertEquals("zone-interstitial", ad.getAdSourceInstance());
    }

    @Test
    public void rewardedLoadsShowsAndRewards() {
        // The reward text carries the stub's fixed REWARD_NAME and REWARD_AMOUNT, and since the
        // stub rewards only when a reward listener is set, it also shows that one is registered by
        // the time show runs.
        IMediationRewardedAd ad = new RewardedAdapter().createRewardedAd(
                activity, Events.config("appId", "app", "zoneId", "zone-rewarded"));
        ad.load(events);
        ad.show(activity, events);
        assertEquals(Arrays.asList("loaded", "shown", "impression", "rewarded type 'credits' amount '10'", "closed"),
                events.take());
    }

    @Test
    public void zoneNotConfiguredGivesNoFillAndShowGivesNotLoaded() {
        // Without appId the stub's configure returns false, so the zone is never added; no other
        // test uses this zone name, so the static zone set cannot already hold it.
        IMediationInterstitialAd ad = new InterstitialAdapter().createInterstitialAd(
                activity, Events.config("zoneId", "zone-without-app"));
        ad.load(events);
        // Show after a failed load must still report through the listener, as AD_NOT_LOADED, for
        // the assertion to see it.
        ad.show(activity, events);
        assertEquals(Arrays.asList(
                "failed NO_FILL: AdColony experienced a load error : Request not filled for zone zone-without-app",
                "show failed AD_NOT_LOADED: AdColony Ad is null or has expired"), events.take());
    }

    @Test
    public void consentsMapToAdColonyValues() {
        // GIVEN maps to the text 1 and DENIED to 0; a law left NOT_DETERMINED or absent from the
        // map gives null rather than a string.
        Map<DataPrivacyLaw, ConsentStatus> consents = new HashMap<>();
        consents.put(DataPrivacyLaw.GDPR, ConsentStatus.GIVEN);
        consents.put(DataPrivacyLaw.CCPA, ConsentStatus.DENIED);
        InitializationRequestData data = InitializationRequestData.create(
                new MediationAdapterConfiguration(Collections.emptyMap(), consents));
        assertEquals("1", data.getGdprConsent());
        assertEquals("0", data.getCcpaConsent());

        // The same map is changed and create is called on a fresh configuration, so the second
        // assertions see only a NOT_DETERMINED GDPR and no CCPA entry.
        consents.put(DataPrivacyLaw.GDPR, ConsentStatus.NOT_DETERMINED);
        consents.remove(DataPrivacyLaw.CCPA);
        data = InitializationRequestData.create(new MediationAdapterConfiguration(Collections.emptyMap(), consents));
        assertNull(data.getGdprConsent());
        assertNull(data.getCcpaConsent());
    }

    @Test
    public void dialogFlagsAreTrueOnlyForTrueText() {
        // No dialog keys at all gives false for both flags.
        RewardedAdRequestData absent = requestDataFor(Events.config("zoneId", "z"));
        assertFalse(absent.isConfirmationDialogEnabled());
        assertFalse(absent.isResultsDialogEnabled());
        // Only the text true counts, matched regardless of case as TRUE here; other text such as
        // yes gives false.
        RewardedAdRequestData given = requestDataFor(
                Events.config("zoneId", "z", "confirmationDialogEnabled", "TRUE", "resultDialogEnabled", "yes"));
        assertTrue(given.isConfirmationDialogEnabled());
        assertFalse(given.isResultsDialogEnabled());
        // The zone id reaches the request data unchanged.
        assertEquals("z", given.getZoneId());
    }

    /**
     * Loads through an adapter whose SDK is already initialized and keeps what reaches the ad.
     */
    private RewardedAdRequestData requestDataFor(MediationAdapterConfiguration configuration) {
        // A one-element array, because the anonymous ad class can only capture a final local yet
        // must hand back what its loadAd received.
        final RewardedAdRequestData[] loaded = new RewardedAdRequestData[1];
        // This AdColonyAds reports the SDK as already initialized and makes each rewarded ad a
        // recorder of the request data it is given.
        RewardedAdapter adapter = new RewardedAdapter(new AdColonyAds() {
            @Override
            public boolean isSdkInitialized() {
                return true;
            }

            @Override
            public IAdColonyRewardedAd createRewarded() {
                return new IAdColonyRewardedAd() {
                    @Override
                    public void loadAd(RewardedAdRequestData requestData, IMediationRewardedLoadListener listener) {
                        loaded[0] = requestData;
                    }

                    @Override
                    public void showAd(IMediationRewardedShowListener listener) {
                    }
                };
            }
        });
        adapter.createRewardedAd(activity, configuration).load(events);
        // Stays null if load never reached the ad's loadAd.
        return loaded[0];
    }
}
