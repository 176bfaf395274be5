package app.settings;

import app.actions.UiHelper;
import functions.Function0;
import lambdas.LambdaBase;
import strings.StringDecoder;

public final class DeviceSpecificLabelD extends LambdaBase implements Function0 {
    public static final DeviceSpecificLabelD INSTANCE = new DeviceSpecificLabelD();

    public DeviceSpecificLabelD() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Phone check decides between two decoded labels; no other setting affects the result.
        return UiHelper.instance.hasPhone() ? StringDecoder.decode(-5947062093793359416L) : StringDecoder.decode(-5947062119563163192L);
    }
}
