/*
 * Stateless singleton whose invoke ignores its argument. BackupSettings wraps a ProviderOptions
 * using it in Collections.singletonList and hands that list to the slot 0 help row as its
 * children.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

/**
 * Label of the single child under slot 0, resolved from btn_backup_info through StringResources.get.
 */
public final class BackupInfoLabel extends Lambda implements Function1 {
    public static final BackupInfoLabel INSTANCE = new BackupInfoLabel();

    public BackupInfoLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947013706691802680L);
        return app.strings.StringResources.get(R.string.btn_backup_info, -5947013723871671864L);
    }
}
