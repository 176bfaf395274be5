/*
 * Function that returns the fixed "☰ Menu" label for any ProviderContext, shared through the
 * INSTANCE singleton.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuLabel2 extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final MenuLabel2 INSTANCE = new MenuLabel2();

    public MenuLabel2() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext ctx) {
        return "☰ Menu";
    }
}
