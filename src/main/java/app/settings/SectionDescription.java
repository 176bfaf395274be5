/*
 * Returns the localized cfg_section_desc string; App passes it in the second slot of the parent
 * settings entry, beside TransparencyDescription in the third.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class SectionDescription extends Lambda implements Function1 {

    public static final SectionDescription INSTANCE = new SectionDescription();

    public SectionDescription() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.cfg_section_desc);
    }
}
