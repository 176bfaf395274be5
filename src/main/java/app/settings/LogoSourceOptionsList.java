/*
 * Builds the five choices of the LOGO_SOURCE setting, mapping each stored key (no, auto, prov,
 * file, epg) to its localized label.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class LogoSourceOptionsList extends Lambda implements Function1 {
    public static final LogoSourceOptionsList INSTANCE = new LogoSourceOptionsList();

    public LogoSourceOptionsList() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        // linkedMapOf keeps the choices in this order. Each label is fetched afresh from the
        // application instance on every call.
        return MapsKt.linkedMapOf(new Pair[] {
            new Pair("no",   OttApplication.getInstance().getString(R.string.do_not_show)),
            new Pair("auto", OttApplication.getInstance().getString(R.string.choose_auto)),
            new Pair("prov", OttApplication.getInstance().getString(R.string.cfg_logo_from_provider)),
            new Pair("file", OttApplication.getInstance().getString(R.string.cfg_logo_from_file)),
            new Pair("epg",  OttApplication.getInstance().getString(R.string.cfg_logo_from_epg))
        });
    }

}
