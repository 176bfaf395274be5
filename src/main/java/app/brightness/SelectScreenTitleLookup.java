/*
 * Title supplier that takes a ProviderContext but ignores it. It returns the
 * player_select_screen_main string resource and gives the same result as SelectScreenTitleGetter.
 */
package app.brightness;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;

import app.strings.StringDecoder;

import wl.beast.reloaded.R;

public final class SelectScreenTitleLookup extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final SelectScreenTitleLookup INSTANCE = new SelectScreenTitleLookup();
    public SelectScreenTitleLookup() {
        super(1);
    }
    @Override
    public final String invoke(ProviderContext providerContext) {
        ProviderContext providerContext2 = providerContext;
        StringDecoder.decode(-5947180677840401976L);
        return app.strings.StringResources.get(R.string.player_select_screen_main, -5947180695020271160L);
    }
}
