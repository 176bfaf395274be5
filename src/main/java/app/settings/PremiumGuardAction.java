/*
 * Opens the application's settings through OttApplication.getSettings() and afterwards runs the
 * context's onDismiss callback, if one is set, returning Unit.
 */
package app.settings;

import app.strings.StringDecoder;
import app.player3.AppState;
import app.player3.OttApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PremiumGuardAction extends Lambda implements Function1 {
    public static final PremiumGuardAction INSTANCE = new PremiumGuardAction();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext context = (ProviderContext) arg;
        // The callback is read before open() runs, so the one invoked is the one present when the
        // action began even if the field changes in between.
        Function0<Unit> onDismiss = context.onDismiss;
        StringDecoder.decode(-5947167436456228408L);
        OttApplication.getSettings().open();
        if (!AppState.isLoggedIn) {
            boolean freeVersion = AppState.isFreeVersion;
        }

        // With a null onDismiss the action only opens the settings.
        if (onDismiss != null) {
            onDismiss.invoke();
        }

        return Unit.INSTANCE;
    }

    public PremiumGuardAction() {
        super(1);
    }
}
