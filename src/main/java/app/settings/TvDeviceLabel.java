package app.settings;

import app.actions.UiHelper;
import functions.Function0;
import lambdas.LambdaBase;
import strings.StringDecoder;

public final class TvDeviceLabel extends LambdaBase implements Function0 {
    public static final TvDeviceLabel INSTANCE = new TvDeviceLabel();

    public TvDeviceLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // TV mode gets the first decoded label; any other mode gets the second.
        return UiHelper.instance.isTvMode() ? StringDecoder.decode(-5947062196872574520L) : StringDecoder.decode(-5947062214052443704L);
    }
}
