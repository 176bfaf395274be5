/*
 * Function1 singleton that builds the label for items[4] of RemoteKeyLayout on every call: a new
 * StringBuilder with a fixed prefix goes to ViewUtils.appendResource with the archive menu string
 * id and a closing parenthesis.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ArchiveRightLabelSlot extends Lambda implements Function1 {
    public static final ArchiveRightLabelSlot INSTANCE = new ArchiveRightLabelSlot();

    public ArchiveRightLabelSlot() {
        super(1);
    }

    @Override()
    public final Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        StringBuilder builder = new StringBuilder().append("\u2192 Right (");
        return ViewUtils.appendResource(R.string.menu_archive, builder, ')');
    }
}
