// Stand-in for the ad session's state publisher, which hands state to the script in the ad's web
// view (a renderer's part). This one only keeps what it was last sent.
package com.iab.omid.library.adcolony.publisher;

public class a {
    private Boolean lastState;
    private Float lastVolume;

    public void a(boolean state) {
        lastState = state;
    }

    public void a(float volume) {
        lastVolume = volume;
    }

    /**
     * @return the last state sent, or null when none was.
     */
    public Boolean getLastState() {
        return lastState;
    }

    /**
     * @return the last device volume sent, or null when none was.
     */
    public Float getLastVolume() {
        return lastVolume;
    }
}
