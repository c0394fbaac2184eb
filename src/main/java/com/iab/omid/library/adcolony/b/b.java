/*
 * Keeps one shared instance holding an application context, a listener and an active flag.
 * Activating it pushes the negation of d to the state publisher of each ad session listed by
 * a_2.a().b().
 */
package com.iab.omid.library.adcolony.b;

import android.content.Context;

public class b {
    private boolean d;

    private static b a = new b();

    private Context b;
    private boolean c;
    private a_2 e;

    private b() {}

    public static b a() {
        return a;
    }

    // Pushes the current state to every registered ad session.
    private void e() {
        // Each session receives the same value, !d, so with d false every publisher gets true.
        boolean newState = !d;

        for (com.iab.omid.library.adcolony.adsession.a_2 adSession : com.iab.omid.library.adcolony.b.a_2.a().b()) {
            adSession.getAdSessionStatePublisher().a(newState);
        }
    }

    public void a(Context context) {
        // Only the application context is kept, not the context passed in.
        this.b = context.getApplicationContext();
    }

    public void a(a_2 listener) {
        this.e = listener;
    }

    /**
     * Sets the flag before pushing, so sessions are updated again on every call.
     */
    public void b() {
        c = true;
        e();
    }

    /**
     * Clears both flags and drops the listener; the stored context is left as it is.
     */
    public void c() {
        c = false;
        d = false;
        e = null;
    }

    public boolean d() {
        return (!d);
    }

    public interface a_2 {
    }
}
