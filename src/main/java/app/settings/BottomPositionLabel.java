/*
 * Builds the label for the LAUNCHER_BUTTON_BOTTOM row from the launcher_button and
 * pos_center_bottom strings through CodecUtils.appendStrings.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class BottomPositionLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final BottomPositionLabel INSTANCE = new BottomPositionLabel();

    public BottomPositionLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildMainMenuOptions) {
        // A new StringBuilder on each call keeps repeated label reads from sharing any buffer
        // state.
        StringBuilder sb = new StringBuilder();
        return CodecUtils.appendStrings(R.string.launcher_button, sb, " (\u2193 ", R.string.pos_center_bottom, ')');
    }
}
