/*
 * The callback that d calls with the new music-volume fraction, and only when that fraction
 * changed.
 */
package com.iab.omid.library.adcolony.a;

/**
 * Told of each change of the device volume.
 */
public interface c {
    void a(float volume);
}
