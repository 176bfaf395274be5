/*
 * Singleton one-argument Kotlin function that casts its argument to ProviderContext, ignores it,
 * and on each call returns the cfg_play_action_title text from
 * OttApplication.getInstance().getString.
 */
package app.settings;

import app.player3.OttApplication;

public final class PlayActionTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PlayActionTitle INSTANCE = new PlayActionTitle();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_play_action_title);
    }

    public PlayActionTitle() {
        super(1);
    }
}
