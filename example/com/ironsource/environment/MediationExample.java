/*
 * Drives each network's adapters through create, load and show, with a fresh Events recorder per
 * ad, and prints what was recorded after each step. It then prints the two ANR reports while a
 * named worker thread is parked. Last comes the ad-session part: two sessions, one of them
 * started, the app state sent to them, and two music-volume changes, one while the volume observer
 * runs and one after it stops. The steps share only the activity and the static singletons they
 * touch. The sessions are finished at the end so that they leave the singleton registry.
 */
package com.ironsource.environment;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;

import com.iab.omid.library.adcolony.adsession.a_2;
import com.iab.omid.library.adcolony.b.b;
import com.iab.omid.library.adcolony.b.f;
import com.iab.omid.library.adcolony.walking.TreeWalker;
import com.unity3d.mediation.Events;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.CountDownLatch;

/**
 * Does the host's part under Robolectric, Android's host here, and prints what reaches it: each
 * adapter built as the mediation SDK builds it, the ANR reports, and the ad-session app state and
 * volume. It lives in the ANR report's package, whose two reports are package-private.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationExample {
    /**
     * Built through setup, the activity is both the Context that creates each ad and the one
     * passed to show, where the Unity Ads adapters cast it to Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void run() throws InterruptedException {
        // Each network gets the keys its adapter reads: AdColony an app id and a zone id, Vungle
        // an app id and a placement id, and Facebook and Unity Ads only a placement id.
        interstitial("AdColony", new com.unity3d.mediation.adcolonyadapter.InterstitialAdapter(),
                "appId", "app-1", "zoneId", "zone-interstitial");
        rewarded("AdColony", new com.unity3d.mediation.adcolonyadapter.RewardedAdapter(),
                "appId", "app-1", "zoneId", "zone-rewarded", "confirmationDialogEnabled", "true");
        interstitial("Vungle", new com.unity3d.mediation.vungleadapter.InterstitialAdapter(),
                "appId", "app-2", "placementId", "vungle-interstitial");
        rewarded("Vungle", new com.unity3d.mediation.vungleadapter.RewardedAdapter(),
                "appId", "app-2", "placementId", "vungle-rewarded");
        // The same Vungle adapter with no placementId key, so the output shows how load and show
        // report a configuration that lacks it.
        interstitial("Vungle, placementId left out", new com.unity3d.mediation.vungleadapter.InterstitialAdapter(),
                "appId", "app-2");
        interstitial("Facebook", new com.unity3d.mediation.facebookadapter.InterstitialAdapter(),
                "placementId", "facebook-interstitial");
        rewarded("Facebook", new com.unity3d.mediation.facebookadapter.RewardedAdapter(),
                "placementId", "facebook-rewarded");
        interstitial("Unity Ads", new com.unity3d.mediation.unityadsadapter.InterstitialAdapter(),
                "placementId", "unity-interstitial");
        rewarded("Unity Ads", new com.unity3d.mediation.unityadsadapter.RewardedAdapter(),
                "placementId", "unity-rewarded");
        // The ANR and ad-session parts come after the adapters and use nothing the adapters
        // produced.
        anrReports();
        adSessions();
    }

    /**
     * Taking right after load and right after show means each printed line holds only the events
     * delivered before that call returned; events delivered later land in the next take or are
     * never printed.
     */
    private void interstitial(String network, IMediationInterstitialAdapter adapter, String... parameters) {
        Events events = new Events();
        IMediationInterstitialAd ad = adapter.createInterstitialAd(activity, Events.config(parameters));
        ad.load(events);
        System.out.println(network + " interstitial " + ad.getAdSourceInstance() + " load: " + events.take());
        // Show is called whatever load reported, so a failed or unfinished load prints the
        // show-side error, such as the AD_NOT_LOADED from the Facebook adapters.
        ad.show(activity, events);
        System.out.println(network + " interstitial " + ad.getAdSourceInstance() + " show: " + events.take());
    }

    /**
     * Same steps as interstitial but through the rewarded interfaces, so a reward, if one arrives,
     * prints as its type and amount.
     */
    private void rewarded(String network, IMediationRewardedAdapter adapter, String... parameters) {
        Events events = new Events();
        IMediationRewardedAd ad = adapter.createRewardedAd(activity, Events.config(parameters));
        ad.load(events);
        System.out.println(network + " rewarded " + ad.getAdSourceInstance() + " load: " + events.take());
        ad.show(activity, events);
        System.out.println(network + " rewarded " + ad.getAdSourceInstance() + " show: " + events.take());
    }

    private static void anrReports() throws InterruptedException {
        // The worker blocks on this latch so that it sits in WAITING while both reports are built;
        // counting down afterwards lets it end, so join returns.
        CountDownLatch release = new CountDownLatch(1);
        Thread worker = new Thread(() -> {
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
        }, "example-worker");
        worker.start();
        // Spinning until WAITING keeps the reports from catching the worker while it is still
        // RUNNABLE.
        while (worker.getState() != Thread.State.WAITING) {
            Thread.sleep(1);
        }
        printCauses("ANR main thread", ANRError.forMainThread());
        // The prefix matches the worker's name. As ANRErrorTest shows, false leaves out threads
        // with no stack frames, and the main thread's entry comes first.
        printCauses("ANR threads example-", ANRError.forThreads("example-", false));
        release.countDown();
        worker.join();
    }

    private static void printCauses(String report, ANRError error) {
        // Each cause is one thread's entry, with a message such as "example-worker (state =
        // WAITING)", so walking the chain prints one line per thread.
        for (Throwable cause = error.getCause(); cause != null; cause = cause.getCause()) {
            System.out.println(report + ": " + cause.getMessage());
        }
    }

    private void adSessions() {
        // Both sessions register when constructed, but only started is started, so the prints set
        // an active session beside one that is only registered.
        a_2 started = new a_2();
        a_2 registered = new a_2();
        started.start();
        b.a().b();
        // Printed right after b.a().b() for both sessions; AdSessionStateTest expects Boolean.TRUE
        // in each, started or not.
        System.out.println("App state sent: started " + started.getAdSessionStatePublisher().getLastState()
                + ", registered " + registered.getAdSessionStatePublisher().getLastState());

        Context context = activity.getApplicationContext();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // f.a().a(context) comes before f.a().b(), the same order AdSessionStateTest uses; the
        // next line prints TreeWalker's running flag after both calls.
        f.a().a(context);
        f.a().b();
        System.out.println("Volume observer started, tree walker running: " + TreeWalker.getInstance().isRunning());
        // In AdSessionStateTest a level of 6 gives 0.4, which means a maximum of 15, so a level of
        // 9 gives 0.6; the print includes the maximum so the fraction can be checked.
        setMusicVolume(context, audioManager, 9, started, registered);
        // After f.a().c(), the change to 3, which would be 0.2, is printed beside the values kept
        // from the first change, and TreeWalker's flag is printed once more.
        f.a().c();
        setMusicVolume(context, audioManager, 3, started, registered);
        System.out.println("Volume observer stopped, tree walker running: " + TreeWalker.getInstance().isRunning());
        // Finishing takes both sessions out of the singleton registry; otherwise they would stay
        // there for the rest of the process.
        started.finish();
        registered.finish();
    }

    /**
     * Sets the volume and sends the settings-change notification, as the system does.
     */
    private static void setMusicVolume(
            Context context, AudioManager audioManager, int volume, a_2 started, a_2 registered) {
        // Flags 0 sets the level without showing UI or playing a sound.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        // The setting's URI is notified directly, as the system does after a volume change; it
        // lies under Settings.System.CONTENT_URI, which d watches with descendants included.
        context.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music_speaker"), null);
        // Idling runs the work queued on the main looper, so any callback queued by the
        // notification has run before the values are printed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Music volume set to " + volume + " of "
                + audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) + ", volume sent: f.d() " + f.a().d()
                + ", started " + started.getAdSessionStatePublisher().getLastVolume()
                + ", registered " + registered.getAdSessionStatePublisher().getLastVolume());
    }
}
