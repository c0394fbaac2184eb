/*
 * Hands out a new volume converter on every call, so no two callers share one.
 */
package com.iab.omid.library.adcolony.a;

public class b {
    public a_2 a() {
        return new a_2();
    }
}
