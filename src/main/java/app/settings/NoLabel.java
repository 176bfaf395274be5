package app.settings;

import functions.Function0;
import lambdas.LambdaBase;

public final class NoLabel extends LambdaBase implements Function0 {
    public static final NoLabel INSTANCE = new NoLabel();

    public NoLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Built from the localized no resource; NoLabelAlt uses another value.
        return android.support.v4.media.b_2.b(wl.beast.reloaded.R.string.no, -5947062501815252536L);
    }
}
