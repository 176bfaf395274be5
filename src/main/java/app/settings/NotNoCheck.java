package app.settings;

import lambdas.LambdaBase;
import functions.Function1;
import equality.Equality;

/**
 * True whenever the stored DISPLAY_MODE value is anything other than the literal "no".
 */
public final class NotNoCheck extends LambdaBase implements Function1 {
    public static final NotNoCheck INSTANCE = new NotNoCheck();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return !Equality.areEqual(AppSettings.getString(AppSettings.DISPLAY_MODE, false, 1, null), "no");
    }

    public NotNoCheck() {
        super(1);
    }
}
