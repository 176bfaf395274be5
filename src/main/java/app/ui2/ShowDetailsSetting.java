package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

/**
 * Supplies SHOW_DETAILS for ConfigController. When true, the first click on a channel shows its details.
 */
public final class ShowDetailsSetting extends Lambda implements Function0 {
    public static final ShowDetailsSetting INSTANCE = new ShowDetailsSetting();

    public ShowDetailsSetting() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.getBoolean(AppSettings.SHOW_DETAILS, false, 1, null);
    }
}
