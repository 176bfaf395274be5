package app.backup;

import app.lambda.LambdaBase;
import app.function.Function0;
import app.function.Function1;
import app.core.Unit;

import java.util.List;

/**
 * Saves a list to the file of the given storage key.
 */
public final class SaveListAction extends LambdaBase implements Function0 {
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
        // If a save for the same key is already running, saveCompressed returns at once and this
        // list is not written.
        BackupStorage.saveCompressed(backupStorage, str, value);
        return Unit.INSTANCE;
    }
}
