// Stand-in for the AdColony SDK (com.adcolony.sdk): an ad service, not rebuilt. Plain, with the members the adapter calls.
package com.adcolony.sdk;

public class AdColonyAdOptions {
    private boolean confirmationDialog;
    private boolean resultsDialog;

    /**
     * The flags are stored but never read here, unlike AdColony, which shows a confirmation dialog
     * before and a results dialog after a rewarded view when they are enabled.
     */
    public AdColonyAdOptions enableConfirmationDialog(boolean enabled) {
        confirmationDialog = enabled;
        return this;
    }

    public AdColonyAdOptions enableResultsDialog(boolean enabled) {
        resultsDialog = enabled;
        return this;
    }
}
