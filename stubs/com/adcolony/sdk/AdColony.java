// Stand-in for the AdColony SDK (com.adcolony.sdk): an ad service, not rebuilt. Plain, with the members the adapter calls.
package com.adcolony.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Fills a request at once for every zone the SDK was configured with; there is no ad server.
 */
public class AdColony {
    private static final Set<String> configuredZones = new HashSet<>();
    private static AdColonyAppOptions appOptions;
    private static AdColonyRewardListener rewardListener;

    private AdColony() {
    }

    public static void setAppOptions(AdColonyAppOptions options) {
        // Stored but never read in this stub, unlike AdColony, which applies these options to the
        // SDK.
        appOptions = options;
    }

    /**
     * @return false, configuring nothing, when the app id is missing; else true, with the zones
     * added to those already configured.
     */
    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        if (activity == null || appId == null || appId.isEmpty()) {
            return false;
        }
        for (String zoneId : zoneIds) {
            if (zoneId != null) {
                configuredZones.add(zoneId);
            }
        }
        return true;
    }

    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        requestInterstitial(zoneId, listener, new AdColonyAdOptions());
    }

    /**
     * options is ignored in this stub, while AdColony applies it to the requested ad.
     */
    public static void requestInterstitial(
            String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        // The listener is called before this method returns, while AdColony answers later, after
        // contacting its ad server.
        if (configuredZones.contains(zoneId)) {
            listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
        } else {
            listener.onRequestNotFilled(new AdColonyZone(zoneId));
        }
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }
}
