package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

/**
 * Screen title. The argument is ignored and StringResources.get's result for cfg_section_backup is returned.
 */
public final class BackupSectionTitle extends Lambda implements Function1 {
    public static final BackupSectionTitle INSTANCE = new BackupSectionTitle();

    public BackupSectionTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947017129780737592L);
        return app.strings.StringResources.get(R.string.cfg_section_backup, -5947017146960606776L);
    }
}
