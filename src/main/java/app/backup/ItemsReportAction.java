package app.backup;

import java.util.List;

public final class ItemsReportAction extends hb.i_2 implements gb.a_2 {
    public final List<MenuEntry> $types;

    public ItemsReportAction(List<MenuEntry> types) {
        super(0);
        this.$types = types;
    }

    @Override
    public Object invoke() {
        BackupStorage.saveGzip(BackupStorage.instance, "vdfd", new EntryListWriter(this.$types));
        return wa.h_2.a;
    }
}
