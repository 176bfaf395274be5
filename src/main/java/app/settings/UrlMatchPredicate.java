package app.settings;

import gb.Function1;
import hb.Lambda;

import n1.Equality;

import ua.StringDecoder;

public final class UrlMatchPredicate extends Lambda implements Function1 {
    public final String expected;
    public final ProviderContext state;

    @Override
    public Object invoke(Object obj) {
        boolean z;
        String str = (String) obj;

        StringDecoder.decode(-5947026634543363640L);
        // Returns true only on an exact match with expected, and only then is the status message
        // shown.
        if (!Equality.areEqual(str, expected)) {
            z = false;
        } else {
            ProviderOptions.showDefault(new StatusMessage(), state.activity, null, 2, null);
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
