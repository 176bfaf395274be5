package app.settings;

import app.player3.OttApplication;
import contexts.ContextUtils;
import functions.Function0;
import lambdas.LambdaBase;

public final class ContextInfoProvider extends LambdaBase implements Function0 {
    public static final ContextInfoProvider INSTANCE = new ContextInfoProvider();

    public ContextInfoProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Built from the application singleton rather than from a context supplied by the caller.
        return ContextUtils.from(OttApplication.getInstance());
    }
}
