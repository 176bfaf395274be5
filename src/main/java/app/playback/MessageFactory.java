/*
 * Function object that maps each ProviderRepository.Account to a new XtreamM3uSource built from
 * three nulls and the value 7; the result does not depend on the account.
 */
package app.playback;

import app.iptv.XtreamM3uSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageFactory extends Lambda implements Function1 {
    public static final MessageFactory INSTANCE = new MessageFactory();

    public MessageFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ProviderRepository.Account account = (ProviderRepository.Account) obj;
        return new XtreamM3uSource(null, null, null, 7);
    }
}
