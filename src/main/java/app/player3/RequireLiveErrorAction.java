/*
 * Shows menu_error_require_live_but_no_playlist_text through StringUtils.showMessage with the
 * ChannelManager instance and the stored activity, and returns Boolean.TRUE rather than Unit, so a
 * caller reading the result gets true.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.settings.StringUtils;
import wl.beast.reloaded.R;

/**
 * Shows the error that live playback is required but no playlist is configured.
 */
public final class RequireLiveErrorAction extends Lambda implements Function0 {
    public final Activity activity;

    public RequireLiveErrorAction(final Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        StringUtils.showMessage(R.string.menu_error_require_live_but_no_playlist_text, ChannelManager.instance,
                activity, null);
        return Boolean.TRUE;
    }
}
