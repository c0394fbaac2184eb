/*
 * Holds a rewarded ad request that is filled in after construction. The zone id stays null until
 * setZoneId is called, and both dialog flags default to false. RewardedAdapter sets these values
 * and AdColonyRewardedAd reads them on load.
 */
package com.unity3d.mediation.adcolonyadapter.adcolony;

public class RewardedAdRequestData {
    private String zoneId;
    private boolean confirmationDialogEnabled;
    private boolean resultsDialogEnabled;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public boolean isConfirmationDialogEnabled() {
        return confirmationDialogEnabled;
    }

    public void setConfirmationDialogEnabled(boolean confirmationDialogEnabled) {
        this.confirmationDialogEnabled = confirmationDialogEnabled;
    }

    public boolean isResultsDialogEnabled() {
        return resultsDialogEnabled;
    }

    public void setResultsDialogEnabled(boolean resultsDialogEnabled) {
        this.resultsDialogEnabled = resultsDialogEnabled;
    }
}
