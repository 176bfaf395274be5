package app.settings;

import app.actions.UiHelper;
import functions.Function0;
import lambdas.LambdaBase;
import strings.StringDecoder;

public final class TvDeviceLabelAlt extends LambdaBase implements Function0 {
    public static final TvDeviceLabelAlt INSTANCE = new TvDeviceLabelAlt();

    public TvDeviceLabelAlt() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Same TV-mode split as TvDeviceLabel, with its own pair of decoded labels.
        return UiHelper.instance.isTvMode() ? StringDecoder.decode(-5947062295656822328L) : StringDecoder.decode(-5947062321426626104L);
    }
}
