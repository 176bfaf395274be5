/*
 * Builds a label by appending two localized strings, clear_downloaded_data and then
 * settings_schedule_epg_reload, to a builder started by MsgPackUtils.startBuilder.
 */
package app.brightness;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.MsgPackUtils;
import app.settings.ProviderContext;

import app.strings.StringDecoder;

import wl.beast.reloaded.R;

import app.player3.OttApplication;

public final class ClearDataTextGetter extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ClearDataTextGetter INSTANCE = new ClearDataTextGetter();
    public ClearDataTextGetter() {
        super(1);
    }
    @Override
    public final String invoke(ProviderContext providerContext) {
        ProviderContext providerContext2 = providerContext;
        // The builder's first content comes from startBuilder. The two resource strings follow it
        // directly, because this method adds no separator of its own.
        StringBuilder append = MsgPackUtils.startBuilder(-5947180136674522680L);
        String clearText = OttApplication.getInstance().getString(R.string.clear_downloaded_data);
        StringDecoder.decode(-5947180153854391864L);
        StringBuilder append2 = append.append(clearText);
        String reloadText = OttApplication.getInstance().getString(R.string.settings_schedule_epg_reload);
        StringDecoder.decode(-5947180312768181816L);
        // The ProviderContext argument plays no part in the result.
        return append2.append(reloadText).toString();
    }
}
