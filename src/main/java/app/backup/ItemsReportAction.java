/*
 * Saves the given menu entries through an EntryListWriter as gzip under the name "vdfd" in
 * BackupStorage.instance, and returns Unit.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ItemsReportAction extends Lambda implements Function0 {
    public final List<MenuEntry> $types;

    public ItemsReportAction(List<MenuEntry> types) {
        super(0);
        this.$types = types;
    }

    @Override
    public Object invoke() {
        BackupStorage.saveGzip(BackupStorage.instance, "vdfd", new EntryListWriter(this.$types));
        return Unit.INSTANCE;
    }
}
