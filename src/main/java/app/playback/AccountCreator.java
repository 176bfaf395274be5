/*
 * Singleton callback that takes a ProviderContext, builds an UpdateChecker from the context's
 * activity with the arguments 0, true and 2, and returns Unit. The decoded string is not kept, and
 * the checker is not stored here.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;
import app.strings.StringDecoder;

public final class AccountCreator extends Lambda implements Function1 {

    public static final AccountCreator INSTANCE =
            new AccountCreator();

    public AccountCreator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        StringDecoder.decode(-5947100842988303928L);
        new UpdateChecker(providerContext.activity, 0,
                true, 2);
        return Unit.INSTANCE;
    }
}
