/*
 * Returns a new insertion-ordered map from the stored external player keys to their labels. The
 * keys "auto", "chooser" and "clip" get localized strings from the application instance. The five
 * keys between them get fixed literal names that are never localized. linkedMapOf keeps the order
 * written, so "auto" comes first and "clip" last.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class ExternalPlayerChoices extends Lambda implements Function1 {

    public static final ExternalPlayerChoices INSTANCE = new ExternalPlayerChoices();

    public ExternalPlayerChoices() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return MapsKt.linkedMapOf(
                new Pair<>("auto", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_ext_player_auto)),
                new Pair<>("chooser", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_ext_player_chooser)),
                new Pair<>("mx_free", "MX Player Free"),
                new Pair<>("mx_pro", "MX Player Pro"),
                new Pair<>("vlc", "VideoLAN (VLC)"),
                new Pair<>("vimu", "Vimu Media Player"),
                new Pair<>("vpaf", "Video Player All Format"),
                new Pair<>("clip", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.ext_player_copy_clipboard)));
    }
}
