package app.channelmenu;

import android.app.Activity;

import app.settings.CategoriesPreferenceScreen;
import app.settings.ProviderOptions;

/**
 * Opens the categories preference screen for the given activity.
 */
public final class ShowAboutAction extends hb.i_2 implements gb.a_2 {
    public final Activity activity;

    @Override public Object invoke() {
        ProviderOptions.show$default(new CategoriesPreferenceScreen(), this.activity, null, 2, null);
        return wa.h_2.a;
    }

    public ShowAboutAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
