package app.settings;

import app.actions.UiHelper;
import gb.l_2;
import hb.i_2;

/**
 * Check for the screen margins row. It is true only when both conditions hold.
 */
public final class NotFieldsEnabledCheck extends i_2 implements l_2 {
    public static final NotFieldsEnabledCheck INSTANCE = new NotFieldsEnabledCheck();

    public NotFieldsEnabledCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // False whenever the context is enabled or UiHelper reports a phone.
        return !((ProviderContext) o).isEnabled && !UiHelper.instance.hasPhone();
    }
}
