/*
 * A no-argument task that hands its captured list to BackupStorage.saveGzip under the name
 * "vsgst", with VersionListWriter encoding the list; VersionListReader reads this same frame
 * layout.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.List;


public final class VersionListSaveTask extends Lambda implements Function0 {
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
