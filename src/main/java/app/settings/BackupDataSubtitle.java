package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

/**
 * Label of the row in slot 1, resolved from btn_backup_data through b_2.b.
 */
public final class BackupDataSubtitle extends Lambda implements Function1 {
    public static final BackupDataSubtitle INSTANCE = new BackupDataSubtitle();

    public BackupDataSubtitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947017499147925048L);
        return android.support.v4.media.b_2.b(R.string.btn_backup_data, -5947017516327794232L);
    }
}
