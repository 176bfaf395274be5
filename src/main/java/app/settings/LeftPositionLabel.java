/*
 * Composes the label of the LAUNCHER_BUTTON_LEFT row from the launcher_button and pos_on_left
 * strings through CodecUtils.appendStrings.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class LeftPositionLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final LeftPositionLabel INSTANCE = new LeftPositionLabel();

    public LeftPositionLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildMainMenuOptions) {
        // Each call gets its own StringBuilder, so the label is rebuilt from the current
        // resources.
        StringBuilder sb = new StringBuilder();
        return CodecUtils.appendStrings(R.string.launcher_button, sb, " (\u2190 ", R.string.pos_on_left, ')');
    }
}
