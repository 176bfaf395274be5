package app.settings;

import app.actions.UiHelper;
import functions.Function0;
import lambdas.LambdaBase;
import strings.StringDecoder;

public final class DeviceSpecificLabelG extends LambdaBase implements Function0 {
    public static final DeviceSpecificLabelG INSTANCE = new DeviceSpecificLabelG();

    public DeviceSpecificLabelG() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Phones see the first decoded label; every other device sees the second one.
        return UiHelper.instance.hasPhone() ? StringDecoder.decode(-5947062458865579576L) : StringDecoder.decode(-5947062476045448760L);
    }
}
