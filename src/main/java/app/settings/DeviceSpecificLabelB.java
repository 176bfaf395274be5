package app.settings;

import app.actions.UiHelper;
import functions.Function0;
import lambdas.LambdaBase;
import strings.StringDecoder;

public final class DeviceSpecificLabelB extends LambdaBase implements Function0 {
    public static final DeviceSpecificLabelB INSTANCE = new DeviceSpecificLabelB();

    public DeviceSpecificLabelB() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Checks for a phone on every call, so the label follows the current device state.
        return UiHelper.instance.hasPhone() ? StringDecoder.decode(-5947061995009111608L) : StringDecoder.decode(-5947062020778915384L);
    }
}
