/*
 * Labels the STUDIO_MODE row of the module group with studio_mode_title, fetched from the
 * application on each call. That row's Boolean check is ThemeColorProvider.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class StudioModeLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final StudioModeLabel INSTANCE = new StudioModeLabel();

    public StudioModeLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildMainMenuOptions) {
        return OttApplication.getInstance().getString(R.string.studio_mode_title);
    }
}
