// Stand-in for the Vungle SDK (com.vungle.warren): an ad service, not rebuilt. Plain, with the members the adapter calls.
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads any named placement at once once initialized; there is no ad server. A loaded placement
 * plays once.
 */
public class Vungle {
    public enum Consent {
        OPTED_IN,
        OPTED_OUT
    }

    private static boolean initialized;
    private static Consent gdprConsent;
    private static String gdprConsentVersion;
    private static Consent ccpaStatus;
    private static final Set<String> loadedPlacements = new HashSet<>();

    private Vungle() {
    }

    public static void init(String appId, Context context, InitCallback callback) {
        if (appId == null || appId.isEmpty() || context == null) {
            callback.onError(new VungleException(
                    VungleException.MISSING_REQUIRED_ARGUMENTS, "App id and context are required"));
            return;
        }
        // Succeeds at once on any non-empty app id; the real SDK initializes asynchronously over
        // the network.
        initialized = true;
        callback.onSuccess();
    }

    public static void updateConsentStatus(Consent status, String consentMessageVersion) {
        gdprConsent = status;
        gdprConsentVersion = consentMessageVersion;
    }

    public static void updateCCPAStatus(Consent status) {
        ccpaStatus = status;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (!initialized) {
            callback.onError(placementId, new VungleException(
                    VungleException.NOT_INITIALIZED, "Vungle is not initialized"));
        } else if (placementId == null || placementId.isEmpty()) {
            callback.onError(placementId, new VungleException(
                    VungleException.PLACEMENT_NOT_FOUND, "No placement id"));
        } else {
            // Loads any non-empty id instantly; the real SDK fetches an ad.
            loadedPlacements.add(placementId);
            callback.onAdLoad(placementId);
        }
    }

    public static boolean canPlayAd(String placementId) {
        return loadedPlacements.contains(placementId);
    }

    /**
     * Starts the ad, which is viewed, rewards and ends; the placement has to load again after.
     */
    public static void playAd(String placementId, Object adConfig, PlayAdCallback callback) {
        if (!loadedPlacements.remove(placementId)) {
            callback.onError(placementId, new VungleException(
                    VungleException.AD_UNABLE_TO_PLAY, "Placement " + placementId + " is not loaded"));
            return;
        }
        // Calls back at once with no ad shown, unlike the real SDK's full-screen player.
        callback.onAdStart(placementId);
        callback.onAdViewed(placementId);
        callback.onAdRewarded(placementId);
        callback.onAdEnd(placementId);
    }
}
