/*
 * Builds a summary from the pla_menu_type string, followed by a trailing ellipsis character.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PlaMenuTypeSummary extends Lambda implements Function1 {
    public static final PlaMenuTypeSummary INSTANCE = new PlaMenuTypeSummary();

    public PlaMenuTypeSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;

        // A fresh, empty builder is used on each call, so no text carries over between
        // invocations.
        StringBuilder builder = new StringBuilder();
        return ViewUtils.appendResource(R.string.pla_menu_type, builder, '…');
    }
}
