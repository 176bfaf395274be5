package app.playback;

import app.iptv.FlussonicSource;
import hb.LambdaBase;
import gb.Function1;
import ua.StringDecoder;

public final class ProgressStateFactory extends LambdaBase implements Function1 {
    public static final ProgressStateFactory INSTANCE = new ProgressStateFactory();

    public ProgressStateFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderRepository.Account acct = (ProviderRepository.Account) o;
        StringDecoder.decode(-5947107693461141048L);
        return new FlussonicSource(0);
    }
}
