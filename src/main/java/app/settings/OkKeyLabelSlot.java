/*
 * Function1 singleton that ignores its ProviderContext and returns one fixed label string for the
 * long-press OK row, items[26] of RemoteKeyLayout.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class OkKeyLabelSlot extends Lambda implements Function1 {
    public static final OkKeyLabelSlot INSTANCE = new OkKeyLabelSlot();

    public OkKeyLabelSlot() {
        super(1);
    }

    @Override()
    public final Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        return "\uD83C\uDD97 OK";
    }
}
