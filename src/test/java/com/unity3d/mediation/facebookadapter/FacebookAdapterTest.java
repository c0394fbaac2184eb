/*
 * Robolectric tests of the Facebook adapter's interstitial and rewarded ads against the stub SDK,
 * recording every callback in one Events object and checking their order with events.take(), plus
 * a direct check of how FacebookErrorCode maps SDK error codes to AdapterLoadError.
 */
package com.unity3d.mediation.facebookadapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.facebook.ads.AdError;
import com.unity3d.mediation.Events;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.facebookadapter.facebook.FacebookErrorCode;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FacebookAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Events events = new Events();

    @Test
    public void interstitialShowsOnlyOnceLoaded() {
        IMediationInterstitialAd ad = new InterstitialAdapter().createInterstitialAd(
                activity, Events.config("placementId", "interstitial"));
        // Show before load fails as AD_NOT_LOADED because the stub's consumeLoaded returns false;
        // the later load and show then succeed.
        ad.show(activity, events);
        ad.load(events);
        ad.show(activity, events);
        assertEquals(Arrays.asList("show failed AD_NOT_LOADED: Ad can't be played",
                "loaded", "shown", "impression", "closed"), events.take());
        assertEquals("interstitial", ad.getAdSourceInstance());
    }

    @Test
    public void rewardedRewardsOnCompletionAndReportsLoadErrors() {
        IMediationRewardedAd ad = new RewardedAdapter().createRewardedAd(
                activity, Events.config("placementId", "rewarded"));
        ad.load(events);
        ad.show(activity, events);
        // An empty configuration gives a null placement id, so the stub's load reports
        // INTERNAL_ERROR_CODE with "No placement id", which the test expects as
        // ADAPTER_AD_NETWORK_ERROR.
        new RewardedAdapter().createRewardedAd(activity, Events.config()).load(events);
        // The stub's rewarded show has no displayed callback, hence no shown event before the
        // impression.
        assertEquals(Arrays.asList("loaded", "impression", "rewarded type '' amount ''", "closed",
                "failed ADAPTER_AD_NETWORK_ERROR: Facebook experienced a load error: 2001 : No placement id"),
                events.take());
    }

    @Test
    public void errorCodesMapToLoadErrors() {
        assertEquals(AdapterLoadError.NO_FILL, FacebookErrorCode.parseLoadError(new AdError(1001, "")));
        assertEquals(AdapterLoadError.TOO_MANY_REQUESTS, FacebookErrorCode.parseLoadError(new AdError(1002, "")));
        // A code with no mapping of its own, here 2000, is expected to fall back to
        // ADAPTER_AD_NETWORK_ERROR.
        assertEquals(AdapterLoadError.ADAPTER_AD_NETWORK_ERROR,
                FacebookErrorCode.parseLoadError(new AdError(2000, "")));
    }
}
