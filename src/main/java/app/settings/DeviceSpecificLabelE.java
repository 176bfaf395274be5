package app.settings;

import app.actions.UiHelper;
import functions.Function0;
import lambdas.LambdaBase;
import strings.StringDecoder;

public final class DeviceSpecificLabelE extends LambdaBase implements Function0 {
    public static final DeviceSpecificLabelE INSTANCE = new DeviceSpecificLabelE();

    public DeviceSpecificLabelE() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The first decoded label is used only on phones; any other device gets the second.
        return UiHelper.instance.hasPhone() ? StringDecoder.decode(-5947062342901462584L) : StringDecoder.decode(-5947062368671266360L);
    }
}
