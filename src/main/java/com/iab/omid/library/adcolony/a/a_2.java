/*
 * Converts a level and its maximum to a fraction clamped to the range 0 to 1; the volume observer
 * d calls it.
 */
package com.iab.omid.library.adcolony.a;

/**
 * Turns a stream volume and its maximum into a fraction from 0 to 1.
 */
public class a_2 {
    public float a(int volume, int maxVolume) {
        // A zero maximum returns 0 before any division can happen.
        if (maxVolume <= 0 || volume <= 0) {
            return 0f;
        }
        // For example, 6 of 15 gives 0.4, and 20 of 15 is held at 1.
        return Math.min(1f, (float) volume / maxVolume);
    }
}
