/*
 * Lazily creates one shared instance from a timer and a config source. a(Context) must run first:
 * it builds e from a new Handler, the config and this object, and b() and c() call e without a
 * null check. b() registers with the b singleton, activates it, may start the TreeWalker and then
 * calls e.a(). c() stops the walker, resets b and calls e.b(). a(float) records a volume and
 * pushes it to every ad session.
 */
package com.iab.omid.library.adcolony.b;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.adcolony.walking.TreeWalker;

public class f implements com.iab.omid.library.adcolony.a.c, b.a_2 {
    private com.iab.omid.library.adcolony.a.d e;
    private float b_4 = 0f;
    private final com.iab.omid.library.adcolony.a.e c;
    private final com.iab.omid.library.adcolony.a.b d;
    private static f a;
    private a_2 f;

    public f(com.iab.omid.library.adcolony.a.e timer, com.iab.omid.library.adcolony.a.b sessionTimerSource) {
        this.c = timer;
        this.d = sessionTimerSource;
    }

    public static f a() {
        if (a == null) {
            com.iab.omid.library.adcolony.a.b sessionTimerSource = new com.iab.omid.library.adcolony.a.b();
            com.iab.omid.library.adcolony.a.e sessionTimer = new com.iab.omid.library.adcolony.a.e();

            a = new f(sessionTimer, sessionTimerSource);
        }
        return a;
    }

    /**
     * Looks up a_2.a() on first use and caches it in f.
     */
    private a_2 e() {
        if (f == null) {
            f = a_2.a();
        }

        return f;
    }

    @Override
    public void a(float volume) {
        // Stored first, so d() returns the latest volume even when no session exists.
        this.b_4 = volume;

        for (final com.iab.omid.library.adcolony.adsession.a_2 adSession : e().c()) {
            adSession.getAdSessionStatePublisher().a(volume);
        }
    }

    public void a(Context appContext) {
        com.iab.omid.library.adcolony.a.a_2 config = d.a();
        e = c.a(new Handler(), appContext, config, this);
    }

    public void b() {
        b.a().a(this);
        b.a().b();
        // The walker starts only when b.a().d() is true, which means its d flag is false.
        if (b.a().d()) {
            TreeWalker.getInstance().a();
        }
        e.a();
    }

    public void c() {
        TreeWalker.getInstance().b();
        b.a().c();
        e.b();
    }

    public float d() {
        return b_4;
    }
}
