/*
 * Predicate over an entered string, compared to expected with a null-aware equality check. On a
 * match it launches the default provider options with a new StatusMessage on the context's
 * activity and returns true. Otherwise it returns false without acting.
 */
package app.settings;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

public final class UrlMatchPredicate extends Lambda implements Function1 {
    public final String expected;
    public final ProviderContext state;

    @Override
    public Object invoke(Object obj) {
        boolean z;
        String str = (String) obj;

        StringDecoder.decode(-5947026634543363640L);
        if (!Intrinsics.areEqual(str, expected)) {
            z = false;
        } else {
            ProviderOptions.launchDefault(new StatusMessage(), state.activity, null, 2, null);
            z = true;
        }
        return Boolean.valueOf(z);
    }

    public UrlMatchPredicate(String string, ProviderContext providerContext) {
        super(1);
        this.expected = string;
        this.state = providerContext;
    }
}
