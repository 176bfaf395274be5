/*
 * Label callback returning the localized section description string from resources.
 * ProviderSettings uses it for the TV guide position options entry, and the context argument is
 * not read.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class SectionDescProvider extends Lambda implements Function1 {
    public static final SectionDescProvider INSTANCE = new SectionDescProvider();

    public SectionDescProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return OttApplication.getInstance().getString(R.string.cfg_section_desc);
    }
}
