package app.playback;

import hb.LambdaBase;
import gb.Function0;
import ua.StringDecoder;

public final class SettingDefaultProvider extends LambdaBase implements Function0 {
    public static final SettingDefaultProvider INSTANCE = new SettingDefaultProvider();

    public SettingDefaultProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-5947100516570789432L);
    }
}
