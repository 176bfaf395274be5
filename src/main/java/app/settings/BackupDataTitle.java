package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

/**
 * Title of the export row in slot 4. It resolves btn_backup_data through StringResources.get and ignores its
 * argument.
 */
public final class BackupDataTitle extends Lambda implements Function1 {
    public static final BackupDataTitle INSTANCE = new BackupDataTitle();

    public BackupDataTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947013930030102072L);
        return app.strings.StringResources.get(R.string.btn_backup_data, -5947013947209971256L);
    }
}
