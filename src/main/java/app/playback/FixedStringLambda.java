package app.playback;

import app.settings.ProviderContext;
import hb.LambdaBase;
import gb.Function1;
import ua.StringDecoder;

public final class FixedStringLambda extends LambdaBase implements Function1 {
    public static final FixedStringLambda INSTANCE = new FixedStringLambda();

    public FixedStringLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext ctx = (ProviderContext) o;
        StringDecoder.decode(-5947100546635560504L);
        return StringDecoder.decode(-5947100559520462392L);
    }
}
