/*
 * Supplies the title of the item that edits multiThreadedSetting. The string is read from
 * resources on each call, and the context is not consulted.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class MultiThreadedTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final MultiThreadedTitle INSTANCE = new MultiThreadedTitle();

    public MultiThreadedTitle() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.epg_multi_threaded);
    }
}
