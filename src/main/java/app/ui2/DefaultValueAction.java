package app.ui2;

import app.settings.SettingKeys;

/**
 * No-argument callback that returns the current durationPref value each time it is invoked.
 */
public final class DefaultValueAction extends hb.i_2 implements gb.a_2 {
    public static final DefaultValueAction INSTANCE = new DefaultValueAction();

    public DefaultValueAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return SettingKeys.durationPref.get();
    }
}
