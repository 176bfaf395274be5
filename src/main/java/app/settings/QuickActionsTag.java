package app.settings;

import lambdas.LambdaBase;
import functions.Function1;

/**
 * Always returns the fixed tag "TvQuickActions". The cast still requires a ProviderContext.
 */
public final class QuickActionsTag extends LambdaBase implements Function1 {
    public static final QuickActionsTag INSTANCE = new QuickActionsTag();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return "TvQuickActions";
    }

    public QuickActionsTag() {
        super(1);
    }
}
