/*
 * Produces the tv-guide transparency string with a trailing ellipsis character (U+2026) by calling
 * ViewUtils.appendResource on a new StringBuilder; App uses it in the third slot of its parent
 * entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class TransparencyDescription extends Lambda implements Function1 {

    public static final TransparencyDescription INSTANCE = new TransparencyDescription();

    public TransparencyDescription() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        StringBuilder builder = new StringBuilder();
        return ViewUtils.appendResource(R.string.cfg_tv_guide_transparency, builder, '\u2026');
    }
}
