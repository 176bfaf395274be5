package app.playback;

import app.settings.ProviderContext;
import hb.LambdaBase;
import gb.Function1;
import ua.StringDecoder;

public final class VersionCodeLambda extends LambdaBase implements Function1 {
    public static final VersionCodeLambda INSTANCE = new VersionCodeLambda();

    public VersionCodeLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext ctx = (ProviderContext) o;
        StringDecoder.decode(-5947100619650004536L);
        return 67;
    }
}
