package app.ui2;

import app.settings.AppSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the stored setting value used as the default selection.
 */
public final class LoadDefaultsAction extends Lambda implements Function0 {
    /**
     * Has no state, so this one shared instance serves every caller.
     */
    public static final LoadDefaultsAction DEFAULT = new LoadDefaultsAction();

    public LoadDefaultsAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.getSetting(AppSettings.SETTING_KEY, false, 1, null);
    }
}
