/*
 * Title supplier that takes a ProviderContext but ignores it. It returns the menu_settings string
 * resource, the same text SettingsTitleGetter gives.
 */
package app.brightness;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;

import app.strings.StringDecoder;

import wl.beast.reloaded.R;

public final class SettingsTitleLookup extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final SettingsTitleLookup INSTANCE = new SettingsTitleLookup();
    public SettingsTitleLookup() {
        super(1);
    }
    @Override
    public final String invoke(ProviderContext providerContext) {
        ProviderContext providerContext2 = providerContext;
        StringDecoder.decode(-5947180506041710136L);
        return app.strings.StringResources.get(R.string.menu_settings, -5947180523221579320L);
    }
}
