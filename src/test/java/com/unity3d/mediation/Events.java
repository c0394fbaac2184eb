/*
 * One Events object is the listener for every phase the adapters report, and it turns each
 * callback into a short string in list. take hands over what has gathered and empties the list, so
 * a caller can read a load's events apart from a show's. config builds an adapter configuration
 * from key-value pairs with fixed consents.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialShowListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedLoadListener;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the host's part in the tests: builds configurations and writes down each event that
 * reaches its listeners.
 */
public class Events implements IMediationInterstitialLoadListener, IMediationInterstitialShowListener,
        IMediationRewardedLoadListener, IMediationRewardedShowListener {
    /**
     * Public and mutable; take reads and clears it in one step.
     */
    public final List<String> list = new ArrayList<>();

    /**
     * @param parameters key, value, key, value ...; GDPR consent is given, CCPA denied.
     */
    public static MediationAdapterConfiguration config(String... parameters) {
        Map<String, String> adapterParameters = new HashMap<>();
        // Steps two at a time: ("appId", "app-1", "zoneId", "z") gives two entries. An odd count
        // makes parameters[i + 1] throw ArrayIndexOutOfBoundsException, and a repeated key keeps
        // its last value.
        for (int i = 0; i < parameters.length; i += 2) {
            adapterParameters.put(parameters[i], parameters[i + 1]);
        }
        // An EnumMap keyed by DataPrivacyLaw; only GDPR and CCPA are set.
        Map<DataPrivacyLaw, ConsentStatus> consents = new EnumMap<>(DataPrivacyLaw.class);
        consents.put(DataPrivacyLaw.GDPR, ConsentStatus.GIVEN);
        consents.put(DataPrivacyLaw.CCPA, ConsentStatus.DENIED);
        return new MediationAdapterConfiguration(adapterParameters, consents);
    }

    /**
     * @return the events written down since the last call.
     */
    public List<String> take() {
        // Copied before clearing, so the returned list stays the same as later events arrive.
        List<String> taken = new ArrayList<>(list);
        list.clear();
        return taken;
    }

    @Override
    public void onLoaded() {
        list.add("loaded");
    }

    @Override
    public void onFailed(AdapterLoadError error, String message) {
        // Load failures; show failures go to the ShowError overload with a "show failed" prefix,
        // so the two can be told apart in the output.
        list.add("failed " + error + ": " + message);
    }

    @Override
    public void onShown() {
        list.add("shown");
    }

    @Override
    public void onImpression() {
        list.add("impression");
    }

    @Override
    public void onClicked() {
        list.add("clicked");
    }

    @Override
    public void onUserRewarded(IMediationReward reward) {
        // The quotes keep empty values visible, so the Facebook, Unity Ads and Vungle rewards
        // print as type '' amount ''.
        list.add("rewarded type '" + reward.getType() + "' amount '" + reward.getAmount() + "'");
    }

    @Override
    public void onClosed() {
        list.add("closed");
    }

    @Override
    public void onFailed(ShowError error, String message) {
        list.add("show failed " + error + ": " + message);
    }
}
