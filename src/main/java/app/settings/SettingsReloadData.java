/*
 * Builds a label on each call by passing the settings_provider and reload_data ids, three long
 * constants and a fresh StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SettingsReloadData extends Lambda implements Function0 {
    public static final SettingsReloadData INSTANCE = new SettingsReloadData();

    /**
     * Arity 0 passed to Lambda matches Function0.
     */
    public SettingsReloadData() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.settings_provider, -5947052692109948472L, sb, -5947052846728771128L, R.string.reload_data, -5947052868203607608L);
    }
}
