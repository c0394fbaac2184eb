/*
 * A singleton holding two lists: every registered session and the started ones. The adsession a_2
 * calls a on construction, b on start and c on finish, and its flags keep the same session from
 * entering either list twice. Readers get the lists only through the two read-only views.
 */
package com.iab.omid.library.adcolony.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * The ad-session registry. Sessions enter it when made, count as active once started, and leave
 * it when finished.
 */
public class a_2 {
    private static final a_2 instance = new a_2();

    /**
     * Kept in construction order; c drops a session from both lists, and removing a session that
     * was never started leaves activeSessions unchanged.
     */
    private final ArrayList<com.iab.omid.library.adcolony.adsession.a_2> sessions = new ArrayList<>();
    private final ArrayList<com.iab.omid.library.adcolony.adsession.a_2> activeSessions = new ArrayList<>();

    private a_2() {}

    public static a_2 a() {
        return instance;
    }

    public void a(com.iab.omid.library.adcolony.adsession.a_2 adSession) {
        sessions.add(adSession);
    }

    public void b(com.iab.omid.library.adcolony.adsession.a_2 adSession) {
        activeSessions.add(adSession);
    }

    public void c(com.iab.omid.library.adcolony.adsession.a_2 adSession) {
        sessions.remove(adSession);
        activeSessions.remove(adSession);
    }

    /**
     * @return every registered ad session, started or not.
     */
    public Collection<com.iab.omid.library.adcolony.adsession.a_2> b() {
        // The view is live, so later adds and removes show through it, and creating or finishing a
        // session while iterating it makes the iterator throw ConcurrentModificationException.
        return Collections.unmodifiableCollection(sessions);
    }

    /**
     * @return the started ad sessions that have not finished.
     */
    public Collection<com.iab.omid.library.adcolony.adsession.a_2> c() {
        // The same live view rules hold for the active list.
        return Collections.unmodifiableCollection(activeSessions);
    }
}
