/*
 * Label lambda for the slot 8 row of BackupSettings. It ignores its argument and returns
 * StringResources.get for btn_backup_data, the resource id that the slot 1 and slot 4 rows also
 * read.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class BackupDataLabelAlt extends Lambda implements Function1 {
    public static final BackupDataLabelAlt INSTANCE = new BackupDataLabelAlt();

    public BackupDataLabelAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947016528485316152L);
        return app.strings.StringResources.get(R.string.btn_backup_data, -5947016545665185336L);
    }
}
