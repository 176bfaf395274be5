/*
 * Labels the VERTICAL_VIEW_ON_PHONE row with use_vertical_view_on_phone. That row pairs it with
 * PipSupportCheck as its Boolean check and ShowRestartDialogA as its fourteenth-argument handler.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class VerticalViewHint extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final VerticalViewHint INSTANCE = new VerticalViewHint();

    public VerticalViewHint() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildMainMenuOptions) {
        return OttApplication.getInstance().getString(R.string.use_vertical_view_on_phone);
    }
}
