/*
 * Stateless singleton supplier that reads SettingKeys.durationPref on each invoke, so callers
 * always get the current stored value rather than a cached copy.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.SettingKeys;

public final class DefaultValueAction extends Lambda implements Function0 {
    public static final DefaultValueAction INSTANCE = new DefaultValueAction();

    public DefaultValueAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return SettingKeys.durationPref.get();
    }
}
