package app.settings;

import app.player3.OttApplication;
import functions.Function0;
import lambdas.LambdaBase;
import strings.StringDecoder;

public final class YesLabel extends LambdaBase implements Function0 {
    public static final YesLabel INSTANCE = new YesLabel();

    public YesLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        String string = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.yes);
        StringDecoder.decode(-5947062660729042488L);
        // Localized yes text plus a decoded suffix, rebuilt each call so locale changes apply.
        return string + StringDecoder.decode(-5947062815347865144L);
    }
}
