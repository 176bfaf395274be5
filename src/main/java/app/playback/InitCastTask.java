/*
 * Runnable that obtains the cast context for the stored application Context. On success it
 * publishes a new cast player, with a CastPlaybackHelper attached, to Hash.cachedLocation. The
 * fourth constructor argument is the strong Context it keeps.
 */
package app.playback;

import android.content.Context;

import app.actions.Hash;
import app.http.RequestScheduler;
import media.nativeloader.CastPlaybackHelper;

import java.lang.ref.WeakReference;

public final class InitCastTask implements Runnable {
    public final Context $appContextStrong;

    public InitCastTask(WeakReference appContextRef, WeakReference cxRef, WeakReference weakReference, Context appContextRef2) {
        this.$appContextStrong = appContextRef2;
    }

    @Override
    public final void run() {
        i7.b_2 castContext;
        // If getting the cast context fails, the task returns quietly without reporting, and Hash
        // is left as it was.
        try {
            castContext = i7.b_2.d(this.$appContextStrong);
        } catch (Exception unused) {
            return;
        }
        try {
            // Hash.initialized is set before the player is built, so it stays true even when
            // construction throws and cachedLocation is never assigned.
            Hash.initialized = true;
            g5.g_2 castPlayer = new g5.g_2(castContext);
            castPlayer.j = new CastPlaybackHelper();
            Hash.cachedLocation = castPlayer;
        } catch (Exception e10) {
            RequestScheduler scheduler = RequestScheduler.INSTANCE;
            scheduler.reportError(e10, null);
        }
    }
}
