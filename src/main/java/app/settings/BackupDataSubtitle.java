/*
 * Stateless singleton: every invoke ignores its argument and calls the lookup again, so nothing is
 * cached. BackupDataLabelAlt and BackupDataTitle read the same resource id for their own rows.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

/**
 * Label of the row in slot 1, resolved from btn_backup_data through StringResources.get.
 */
public final class BackupDataSubtitle extends Lambda implements Function1 {
    public static final BackupDataSubtitle INSTANCE = new BackupDataSubtitle();

    public BackupDataSubtitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947017499147925048L);
        return app.strings.StringResources.get(R.string.btn_backup_data, -5947017516327794232L);
    }
}
