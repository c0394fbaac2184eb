/*
 * Checks, under Robolectric, how app state and music volume reach ad sessions through the
 * singleton registry. Each test gets two new sessions and starts at most one of them. @After
 * finishes both, so no session outlives its test in the shared registry. The volume test starts
 * the observer, changes the volume, stops the observer and changes the volume again.
 */
package com.iab.omid.library.adcolony.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;

import com.iab.omid.library.adcolony.walking.TreeWalker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AdSessionStateTest {
    /**
     * JUnit makes a new instance per test, so each test constructs and registers a fresh pair.
     */
    private final com.iab.omid.library.adcolony.adsession.a_2 started =
            new com.iab.omid.library.adcolony.adsession.a_2();
    private final com.iab.omid.library.adcolony.adsession.a_2 registered =
            new com.iab.omid.library.adcolony.adsession.a_2();

    @After
    public void finishSessions() {
        // Without this, the sessions would stay in the static registry and receive values in later
        // tests.
        started.finish();
        registered.finish();
    }

    @Test
    public void appStateReachesEveryRegisteredSession() {
        b.a().b();
        // Neither session is started here, yet both must hold Boolean.TRUE after b.a().b().
        assertEquals(Boolean.TRUE, registered.getAdSessionStatePublisher().getLastState());
        assertEquals(Boolean.TRUE, started.getAdSessionStatePublisher().getLastState());
    }

    @Test
    public void deviceVolumeReachesActiveSessionsUntilStopped() {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Only started is started, so it alone is in the active list.
        started.start();
        f.a().a(context);
        f.a().b();
        assertTrue(TreeWalker.getInstance().isRunning());

        setMusicVolume(context, audioManager, 6);
        // 6 of a maximum of 15 gives 0.4, the fraction that both the session and f.a().d() must
        // hold.
        assertEquals(0.4f, started.getAdSessionStatePublisher().getLastVolume(), 0.0001f);
        assertEquals(0.4f, f.a().d(), 0.0001f);
        // registered is never started, so no volume reaches it and its value stays null.
        assertNull(registered.getAdSessionStatePublisher().getLastVolume());

        f.a().c();
        setMusicVolume(context, audioManager, 3);
        // 3 of 15 would be 0.2, so the session still holding 0.4 shows that the change after
        // f.a().c() did not reach it.
        assertEquals(0.4f, started.getAdSessionStatePublisher().getLastVolume(), 0.0001f);
        assertFalse(TreeWalker.getInstance().isRunning());
    }

    /**
     * Sets the volume and sends the settings-change notification, as the system does.
     */
    private static void setMusicVolume(Context context, AudioManager audioManager, int volume) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        // The setting's URI lies under Settings.System.CONTENT_URI, which d watches with
        // descendants included.
        context.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music_speaker"), null);
        // Runs the work queued on the main looper, so any callback queued by the notification has
        // run before the asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
