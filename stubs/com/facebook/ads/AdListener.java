// Stand-in for the Facebook audience SDK (com.facebook.ads): an ad service, not rebuilt. Plain, with the members the adapter calls.
package com.facebook.ads;

/**
 * The callbacks that every ad format's listener has.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
