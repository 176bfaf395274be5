/*
 * Shows a new CategoriesPreferenceScreen in the captured activity through
 * ProviderOptions.show$default, the Kotlin default-argument bridge. Under Kotlin's $default
 * convention, the 2 is the mask marking that the null argument takes its default.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.settings.CategoriesPreferenceScreen;
import app.settings.ProviderOptions;

public final class ShowAboutAction extends Lambda implements Function0 {
    public final Activity activity;

    @Override public Object invoke() {
        ProviderOptions.show$default(new CategoriesPreferenceScreen(), this.activity, null, 2, null);
        return Unit.INSTANCE;
    }

    public ShowAboutAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
