/*
 * Ignores its argument and returns the localized media_tunneling string. It titles the
 * MEDIA_TUNNELING entry, whose choices come from YesNoAutoChoices and whose predicate is
 * NotEnabled.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class MediaTunnelingTitle extends Lambda implements Function1 {

    public static final MediaTunnelingTitle INSTANCE = new MediaTunnelingTitle();

    public MediaTunnelingTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.media_tunneling);
    }
}
