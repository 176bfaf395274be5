/*
 * Singleton one-argument Kotlin function: it casts its argument to ProviderContext without reading
 * it, starts a StringBuilder with an escaped symbol and " Left (", then passes the menu_archive
 * id, the builder and ')' to ViewUtils.appendResource.
 */
package app.settings;

public final class ArchiveLeftLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ArchiveLeftLabel INSTANCE = new ArchiveLeftLabel();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        StringBuilder sb = new StringBuilder("\u2190 Left (");
        return ViewUtils.appendResource(wl.beast.reloaded.R.string.menu_archive, sb, ')');
    }

    public ArchiveLeftLabel() {
        super(1);
    }
}
