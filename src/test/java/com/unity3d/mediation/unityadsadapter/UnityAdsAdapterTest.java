/*
 * Robolectric tests of the Unity Ads adapter's interstitial and rewarded ads against the stub
 * UnityAds, which loads any non-empty placement at once and forgets it on show. Further tests call
 * the adapter's listeners directly to check that callbacks naming another placement are kept
 * apart, and how each rewarded finish state is reported. Every listener writes into one Events
 * recorder, whose take() gives the sequence in order.
 */
package com.unity3d.mediation.unityadsadapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.Events;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.unityadsadapter.unity.UnityAdsInterstitialLoadListener;
import com.unity3d.mediation.unityadsadapter.unity.UnityAdsInterstitialShowListener;
import com.unity3d.mediation.unityadsadapter.unity.UnityAdsRewardedAdShowListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Events events = new Events();

    @Test
    public void interstitialLoadsAndShowsOnce() {
        IMediationInterstitialAd ad = new InterstitialAdapter().createInterstitialAd(
                activity, Events.config("placementId", "interstitial"));
        ad.load(events);
        ad.show(activity, events);
        // The stub removes the placement from its loaded set on the first show, so this second
        // show gets SHOW_ERROR, reported as AD_NETWORK_ERROR with the stub's message.
        ad.show(activity, events);
        assertEquals(Arrays.asList("loaded", "shown", "impression", "closed",
                "show failed AD_NETWORK_ERROR: Unity Ads experienced a show error: SHOW_ERROR : "
                        + "Placement interstitial is not loaded"), events.take());
        assertEquals("interstitial", ad.getAdSourceInstance());
    }

    @Test
    public void rewardedLoadsShowsAndRewards() {
        IMediationRewardedAd ad = new RewardedAdapter().createRewardedAd(
                activity, Events.config("placementId", "rewarded"));
        ad.load(events);
        ad.show(activity, events);
        // An empty placement id makes the stub call onUnityAdsFailedToLoad; the NO_FILL message
        // ends with the empty id, hence the trailing space.
        new RewardedAdapter().createRewardedAd(activity, Events.config("placementId", "")).load(events);
        assertEquals(Arrays.asList("loaded", "shown", "impression", "rewarded type '' amount ''", "closed",
                "failed NO_FILL: Load failed for placementId "), events.take());
    }

    @Test
    public void callbacksForAnotherPlacementAreNotThisAds() {
        // A load callback for another placement is reported as this ad's own load failure, the
        // only event this test expects.
        new UnityAdsInterstitialLoadListener("mine", events).onUnityAdsAdLoaded("other");
        UnityAdsInterstitialShowListener show = new UnityAdsInterstitialShowListener("mine", events);
        // Show callbacks naming another placement record nothing: no start, click, finish or
        // reward.
        show.onUnityAdsStart("other");
        show.onUnityAdsClick("other");
        show.onUnityAdsFinish("other", UnityAds.FinishState.COMPLETED);
        new UnityAdsRewardedAdShowListener("mine", events).onUnityAdsFinish("other", UnityAds.FinishState.COMPLETED);
        assertEquals(Arrays.asList("failed NO_FILL: Load failed for placementId mine"), events.take());
    }

    @Test
    public void rewardedFinishStates() {
        UnityAdsRewardedAdShowListener show = new UnityAdsRewardedAdShowListener("mine", events);
        // ERROR yields a show failure with UNKNOWN followed by closed; SKIPPED yields only closed,
        // so a skipped view gives no reward.
        show.onUnityAdsFinish("mine", UnityAds.FinishState.ERROR);
        show.onUnityAdsFinish("mine", UnityAds.FinishState.SKIPPED);
        assertEquals(Arrays.asList(
                "show failed UNKNOWN: UnityAdsSDK called onUnityAdsFinish() with finish state ERROR.",
                "closed", "closed"), events.take());
    }
}
