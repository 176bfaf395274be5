package app.brightness;

import app.content.Channel;
import app.settings.AppSettings;

import java.lang.ref.WeakReference;

public final class ClearHolderAction extends hb.i_2 implements gb.a_2<wa.h_2> {
    public final String $key;
    public final PipOverlay $holder;

    public ClearHolderAction(String str, PipOverlay pipOverlay) {
        super(0);
        this.$key = str;
        this.$holder = pipOverlay;
    }

    /**
     * The key is stored first, so it is saved even when the channel has been collected.
     */
    @Override
    public final wa.h_2 invoke() {
        AppSettings.Companion.putString(AppSettings.lastKey, this.$key);
        PipOverlay it = this.$holder;
        WeakReference<Channel> itemRef = it.itemRef;
        if (itemRef != null) {
            Channel c = itemRef.get();
            if (c != null) {
                // Playback restarts only while the weak reference still holds a channel, and stop
                // always runs before start.
                it.stop();
                it.startPlayback(c);
            }
        }
        return wa.h_2.a;
    }
}
