package app.settings;

public final class FilteredSetting extends ProviderOptions {
    public FilteredSetting(gb.l_2 function1, gb.l_2 function12, int i) {
        // When bit 2 of i is set, visibility defaults to AlwaysVisible. Otherwise null is passed.
        this(function1, (i & 2) != 0 ? AlwaysVisible.INSTANCE : null);
    }

    public FilteredSetting(gb.l_2<? super ProviderContext, String> function1, gb.l_2<? super ProviderContext, Boolean> function12) {
        super(true, function1, null, null, null, null, null, null, null, null, null, function12, null, null, null, false, null, null, false, false, false, false,4192252);
    }
}
