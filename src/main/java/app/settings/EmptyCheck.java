package app.settings;

import lambdas.LambdaBase;
import functions.Function1;
import text.StringChecks;

/**
 * True when TRY_AFR is unset or blank. A null value counts as empty, so the result is always a
 * non-null Boolean.
 */
public final class EmptyCheck extends LambdaBase implements Function1 {
    public static final EmptyCheck INSTANCE = new EmptyCheck();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        String value = AppSettings.getString(AppSettings.TRY_AFR, false, 1, null);
        if (value == null) {
            return Boolean.TRUE;
        } else {
            return StringChecks.isBlank(value);
        }
    }

    public EmptyCheck() {
        super(1);
    }
}
