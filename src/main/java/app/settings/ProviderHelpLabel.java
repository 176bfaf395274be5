/*
 * Stateless singleton: each invoke ignores its argument and repeats the lookup. Its slot 7 row is
 * the parent of a single SaveLoadUrlText child, mirroring ProviderHelpItem over BackupInfoLabel in
 * slot 0.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

/**
 * Label of the row in slot 7, resolved from prov_btn_help through StringResources.get.
 */
public final class ProviderHelpLabel extends Lambda implements Function1 {
    public static final ProviderHelpLabel INSTANCE = new ProviderHelpLabel();

    public ProviderHelpLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947016330916820536L);
        return app.strings.StringResources.get(R.string.prov_btn_help, -5947016348096689720L);
    }
}
