/*
 * Keeps the last music-volume fraction, computed through a_2. On every system-settings change it
 * recomputes that fraction and calls the listener c only when the value differs. a() records the
 * starting value and registers the observer, and b() unregisters it, so changes are reported only
 * between the two calls.
 */
package com.iab.omid.library.adcolony.a;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

/**
 * Watches the system settings, where the volumes are kept, and tells the listener each time the
 * music stream's volume, as a fraction, has changed.
 */
public class d extends ContentObserver {
    private final Context context;
    private final AudioManager audioManager;
    private final a_2 volumeConverter;
    private final c listener;
    /**
     * Seeded by a(), so the first notification reports only a real difference from the value at
     * registration.
     */
    private float lastVolume;

    public d(Handler handler, Context context, a_2 volumeConverter, c listener) {
        // ContentObserver delivers onChange on the thread of this handler.
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeConverter = volumeConverter;
        this.listener = listener;
    }

    public void a() {
        lastVolume = c();
        // With true, every child URI of the system settings reaches onChange, including unrelated
        // settings; the comparison there filters those out.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void b() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    private float c() {
        return volumeConverter.a(
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    @Override
    public void onChange(boolean selfChange) {
        float volume = c();
        // Equal fractions, such as a change to another setting, call nothing.
        if (volume != lastVolume) {
            lastVolume = volume;
            listener.a(volume);
        }
    }
}
