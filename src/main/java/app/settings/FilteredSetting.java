package app.settings;

import kotlin.jvm.functions.Function1;

public final class FilteredSetting extends ProviderOptions {
    public FilteredSetting(Function1 function1, Function1 function12, int i) {
        // When bit 2 of i is set, visibility defaults to AlwaysVisible. Otherwise null is passed.
        this(function1, (i & 2) != 0 ? AlwaysVisible.INSTANCE : null);
    }

    public FilteredSetting(Function1<? super ProviderContext, String> function1, Function1<? super ProviderContext, Boolean> function12) {
        super(true, function1, null, null, null, null, null, null, null, null, null, function12, null, null, null, false, null, null, false, false, false, false,4192252);
    }
}
