/*
 * Saves the captured list under the StorageKey's stem through saveCompressed, with ListWriter
 * writing the list; for DefaultKey the file is f_vodhid.data. As with any saveCompressed call, the
 * write is dropped while that key is already being saved, and failures are swallowed.
 */
package app.backup;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class SaveListAction extends Lambda implements Function0 {
    public final BackupStorage.StorageKey $storage;
    public final List<String> $value;

    public SaveListAction(BackupStorage.StorageKey storageKey, List<String> list) {
        super(0);
        $storage = storageKey;
        $value = list;
    }

    @Override
    public Object invoke() {
        BackupStorage backupStorage = BackupStorage.instance;
        String str = $storage.key;
        Function1 value = new ListWriter($value);
        BackupStorage.saveCompressed(backupStorage, str, value);
        return Unit.INSTANCE;
    }
}
