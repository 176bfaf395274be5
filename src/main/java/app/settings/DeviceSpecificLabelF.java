package app.settings;

import app.actions.UiHelper;
import functions.Function0;
import lambdas.LambdaBase;
import strings.StringDecoder;

public final class DeviceSpecificLabelF extends LambdaBase implements Function0 {
    public static final DeviceSpecificLabelF INSTANCE = new DeviceSpecificLabelF();

    public DeviceSpecificLabelF() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The phone check runs on each invocation, so the chosen label is never cached here.
        return UiHelper.instance.hasPhone() ? StringDecoder.decode(-5947062390146102840L) : StringDecoder.decode(-5947062415915906616L);
    }
}
