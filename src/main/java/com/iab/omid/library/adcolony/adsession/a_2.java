/*
 * An ad session keeps its own publisher and two flags and reports each change to the singleton
 * registry b.a_2. Constructing registers the session, start marks it active once, and finish
 * removes it from both lists. start after finish does nothing, and repeated calls of either are
 * ignored.
 */
package com.iab.omid.library.adcolony.adsession;

import com.iab.omid.library.adcolony.publisher.a;

/**
 * An ad session: registered when made, active once started, gone from the registry once finished.
 */
public class a_2 {
    private final a adSessionStatePublisher = new a();
    private boolean started;
    private boolean finished;

    public a_2() {
        // The session registers itself before its constructor returns, and it stays in the
        // registry until finish.
        com.iab.omid.library.adcolony.b.a_2.a().a(this);
    }

    public void start() {
        if (!started && !finished) {
            started = true;
            com.iab.omid.library.adcolony.b.a_2.a().b(this);
        }
    }

    public void finish() {
        if (!finished) {
            finished = true;
            com.iab.omid.library.adcolony.b.a_2.a().c(this);
        }
    }

    public a getAdSessionStatePublisher() {
        return adSessionStatePublisher;
    }
}
