/*
 * A zero-argument callback that, when invoked, saves the string it was built with under the
 * last-played settings key and returns Unit.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;




public final class ActionCallback extends Lambda implements Function0 {
    public final String value;

    public ActionCallback(String value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        AppSettings.Companion.setString(AppSettings.LAST_PLAYED_KEY, this.value);
        return Unit.INSTANCE;
    }
}
