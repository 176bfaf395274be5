/*
 * Shared one-argument callback that ignores the focused item and returns Unit; SearchCallbacks
 * starts onFocusItem with it until SearchPanel.PanelViews installs its own handler.
 */
package app.browse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




public final class IgnoreChannelFocus extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final IgnoreChannelFocus INSTANCE;

    static {
        INSTANCE = new IgnoreChannelFocus();
    }

    public IgnoreChannelFocus() {
        super(1);
    }

    @Override
    public Unit invoke(Object o) {
        return Unit.INSTANCE;
    }
}
