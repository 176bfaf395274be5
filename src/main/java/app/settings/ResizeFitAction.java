/*
 * Click action that writes two preferences in one AppSettings.Companion.setOptions call, aspect
 * ratio "Fit" and resize mode 110, then dismisses the menu if a callback is set.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResizeFitAction extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final ResizeFitAction INSTANCE = new ResizeFitAction();

    public ResizeFitAction() {
        super(1);
    }

    @Override public Unit invoke(ProviderContext providerContext) {
        AppSettings.Companion.setOptions(MapsKt.mapOf(
            new Pair(AppSettings.prefAspectRatio, "Fit"),
            new Pair(AppSettings.prefResizeMode, 110)
        ));
        // Unlike PlayerSeekAction, the settings are written whichever activity hosts the menu.
        Function0<Unit> function0 = providerContext.onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
