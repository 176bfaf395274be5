package app.backup;

import java.util.List;

import core.Unit;
import functions.Function0;
import internal.LambdaBase;

public final class VersionListSaveTask extends LambdaBase implements Function0 {
    public final List<HistoryEntry> versions;

    public VersionListSaveTask(List<HistoryEntry> versions) {
        super(0);
        this.versions = versions;
    }

    @Override
    public Object invoke() {
        BackupStorage backupStorage0 = BackupStorage.instance;
        BackupStorage.saveGzip(backupStorage0, "vsgst", new VersionListWriter(versions));
        return Unit.INSTANCE;
    }
}
