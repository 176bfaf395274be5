package app.playback;

import app.settings.ProviderContext;
import app.text.StringDecoder;

public final class AccountCreator extends hb.i_2 implements gb.l_2 {

    public static final AccountCreator INSTANCE =
            new AccountCreator();

    public AccountCreator() {
        super(1);
    }

    /**
     * Starts an update check for the context's activity. The UpdateChecker object is not kept.
     */
    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        StringDecoder.decode(-5947100842988303928L);
        new UpdateChecker(providerContext.activity, 0,
                true, 2);
        return wa.h_2.a;
    }
}
