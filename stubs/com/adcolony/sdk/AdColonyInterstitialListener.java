// Stand-in for the AdColony SDK (com.adcolony.sdk): an ad service, not rebuilt. Plain, with the members the adapter calls.
package com.adcolony.sdk;

public interface AdColonyInterstitialListener {
    void onRequestFilled(AdColonyInterstitial interstitial);

    void onRequestNotFilled(AdColonyZone zone);

    void onOpened(AdColonyInterstitial interstitial);

    void onClosed(AdColonyInterstitial interstitial);

    void onClicked(AdColonyInterstitial interstitial);
}
