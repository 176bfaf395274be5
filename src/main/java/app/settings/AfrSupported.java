package app.settings;

import android.os.Build;

import app.actions.UiHelper;
import lambdas.LambdaBase;
import functions.Function1;

/**
 * True only on devices without a phone that run API 23 or newer, the level Display.Mode needs.
 */
public final class AfrSupported extends LambdaBase implements Function1 {
    public static final AfrSupported INSTANCE = new AfrSupported();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return !UiHelper.instance.hasPhone() && Build.VERSION.SDK_INT >= 23;
    }

    public AfrSupported() {
        super(1);
    }
}
