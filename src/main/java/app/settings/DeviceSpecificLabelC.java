package app.settings;

import app.actions.UiHelper;
import functions.Function0;
import lambdas.LambdaBase;
import strings.StringDecoder;

public final class DeviceSpecificLabelC extends LambdaBase implements Function0 {
    public static final DeviceSpecificLabelC INSTANCE = new DeviceSpecificLabelC();

    public DeviceSpecificLabelC() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Only a device that UiHelper reports as a phone sees the first decoded string.
        return UiHelper.instance.hasPhone() ? StringDecoder.decode(-5947062042253751864L) : StringDecoder.decode(-5947062072318522936L);
    }
}
