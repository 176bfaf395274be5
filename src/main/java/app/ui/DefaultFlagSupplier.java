/*
 * Returns the KEY_DEFAULT_FLAG integer from AppSettings; the shared INSTANCE feeds
 * GridController's scrollModeLazy, so the setting is read once per controller.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;



public final class DefaultFlagSupplier extends Lambda implements Function0 {
    public static final DefaultFlagSupplier INSTANCE = new DefaultFlagSupplier();

    public DefaultFlagSupplier() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        return AppSettings.getInt(AppSettings.KEY_DEFAULT_FLAG, false, 1, null);
    }
}
