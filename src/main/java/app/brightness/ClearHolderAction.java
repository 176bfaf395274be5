/*
 * Saves the captured key under AppSettings.lastKey, then restarts playback on the held PipOverlay.
 * The channel comes from the overlay's weak reference. If that reference is absent or already
 * cleared, only the key is saved. The key is written before playback restarts, so it is already in
 * place when startPlayback runs.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.settings.AppSettings;

import java.lang.ref.WeakReference;

public final class ClearHolderAction extends Lambda<Unit> implements Function0<Unit> {
    public final String $key;
    public final PipOverlay $holder;

    public ClearHolderAction(String str, PipOverlay pipOverlay) {
        super(0);
        this.$key = str;
        this.$holder = pipOverlay;
    }

    @Override
    public final Unit invoke() {
        AppSettings.Companion.setString(AppSettings.lastKey, this.$key);
        PipOverlay it = this.$holder;
        WeakReference<Channel> itemRef = it.itemRef;
        if (itemRef != null) {
            Channel c = itemRef.get();
            if (c != null) {
                // Stops current playback before starting the same channel again.
                it.stop();
                it.startPlayback(c);
            }
        }
        return Unit.INSTANCE;
    }
}
