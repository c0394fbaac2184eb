/*
 * Maps a Facebook AdError to the mediation's load error and builds a message that keeps the raw
 * code and text.
 */
package com.unity3d.mediation.facebookadapter.facebook;

import com.facebook.ads.AdError;
import com.unity3d.mediation.errors.AdapterLoadError;

/**
 * Static helpers only; the private constructor blocks instances.
 */
public class FacebookErrorCode {
    private FacebookErrorCode() {}

    public static AdapterLoadError parseLoadError(AdError adError) {
        // Any code not listed here falls to ADAPTER_AD_NETWORK_ERROR.
        switch (adError.getErrorCode()) {
            // No fill maps to NO_FILL, and a load made too soon after the last maps to
            // TOO_MANY_REQUESTS.
            case AdError.NO_FILL_ERROR_CODE:
                return AdapterLoadError.NO_FILL;
            case AdError.LOAD_TOO_FREQUENTLY_ERROR_CODE:
                return AdapterLoadError.TOO_MANY_REQUESTS;
            default:
                return AdapterLoadError.ADAPTER_AD_NETWORK_ERROR;
        }
    }

    public static String getErrorMessage(AdError adError) {
        // The raw SDK code stays in the message, since parseLoadError folds several codes
        // together.
        return "Facebook experienced a load error: " + adError.getErrorCode() +
                " : " + adError.getErrorMessage();
    }
}
