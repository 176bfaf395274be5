/*
 * Title of the EPG update frequency entry in MainSettings, whose choices come from
 * HoursOptions.INSTANCE; the string is looked up from resources on each call and the context is
 * ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class EpgFrequencyTitle extends Lambda implements Function1 {
    public static final EpgFrequencyTitle INSTANCE = new EpgFrequencyTitle();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.cfg_epg_update_frequency);
    }

    public EpgFrequencyTitle() {
        super(1);
    }
}
