/*
 * A deferred save: when invoked, it writes the captured string set, gzip-compressed, under a fixed
 * name through the shared BackupStorage instance.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveStringSetAction extends Lambda<Unit> implements Function0<Unit> {
    public final StringSetHolder set;

    public SaveStringSetAction(StringSetHolder stringSetHolder) {
        super(0);
        this.set = stringSetHolder;
    }

    @Override
    public Unit invoke() {
        BackupStorage.saveGzip(BackupStorage.instance, "f_vodfav", new StringSetWriter(this.set));
        return Unit.INSTANCE;
    }
}
