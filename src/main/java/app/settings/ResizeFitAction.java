package app.settings;

import collections.ListUtils2;
import core.Pair2;
import core.Unit;
import functions.Function0;
import functions.Function1;
import lambdas.LambdaBase;

public final class ResizeFitAction extends LambdaBase implements Function1<ProviderContext, Unit> {
    public static final ResizeFitAction INSTANCE = new ResizeFitAction();

    public ResizeFitAction() {
        super(1);
    }

    /**
     * Writes "Fit" to prefAspectRatio and 110 to prefResizeMode in one setOptions call, then
     * dismisses. The two values match keys in ResizeModeOptions and VolumePercentOptions.
     */
    @Override public Unit invoke(ProviderContext providerContext) {
        AppSettings.Companion.setOptions(ListUtils2.mapOf(
            new Pair2(AppSettings.prefAspectRatio, "Fit"),
            new Pair2(AppSettings.prefResizeMode, 110)
        ));
        Function0<Unit> function0 = providerContext.onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
