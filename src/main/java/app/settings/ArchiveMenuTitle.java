package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

/**
 * Returns R.string.menu_archive, the archive group's title, resolved on each call.
 */
public final class ArchiveMenuTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ArchiveMenuTitle INSTANCE = new ArchiveMenuTitle();

    public ArchiveMenuTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.menu_archive);
    }
}
