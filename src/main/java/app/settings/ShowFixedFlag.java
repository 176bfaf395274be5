/*
 * True only for an unlocked host on API level 28 or later, with no phone and at most one available
 * display mode.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.os.Build;

import app.actions.ChannelManager;
import player2.DisplayModeHelper;

public final class ShowFixedFlag extends Lambda implements Function1 {
    public static final ShowFixedFlag INSTANCE = new ShowFixedFlag();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        // The checks short-circuit in order, so the mode list is fetched only when the first three
        // pass.
        return !host.isLocked && Build.VERSION.SDK_INT >= 28 && !ChannelManager.instance.hasPhone() && DisplayModeHelper.instance.getAvailableModes(host.activity).size() <= 1;
    }

    public ShowFixedFlag() {
        super(1);
    }
}
