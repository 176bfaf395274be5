/*
 * Names the MODULE_ARCHIVE row in the MainMenuItems module group, preferring a text stored under
 * the "archive" key in OttApplication.cache.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ArchiveMenuLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ArchiveMenuLabel INSTANCE = new ArchiveMenuLabel();

    public ArchiveMenuLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildMainMenuOptions) {
        // Only a null cache entry falls back to the menu_archive resource, and any cached value
        // takes precedence over it.
        String label = OttApplication.cache.get("archive");
        return label == null ? OttApplication.getInstance().getString(R.string.menu_archive) : label;
    }
}
