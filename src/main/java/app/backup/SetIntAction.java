package app.backup;

import app.http.SettingsWriter;
import app.lambda.LambdaBase;
import app.function.Function1;
import app.core.Unit;

/**
 * Writes one map value as an int. The cast throws unless the argument is a Number.
 */
public final class SetIntAction extends LambdaBase implements Function1 {
    public final SettingsWriter $receiver;

    public SetIntAction(SettingsWriter settingsWriter) {
        super(1);
        $receiver = settingsWriter;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        $receiver.packer.writeInt(intValue);
        return Unit.INSTANCE;
    }
}
