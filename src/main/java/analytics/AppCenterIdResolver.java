package analytics;

import android.content.Context;

import gb.l_2;

import hb.i_2;

import wl.beast.reloaded.R;

public final class AppCenterIdResolver extends i_2 implements l_2<Context, String> {
    public static final AppCenterIdResolver INSTANCE = new AppCenterIdResolver();

    public AppCenterIdResolver() {
        super(1);
    }

    /**
     * Reads the App Center secret from the app's string resources. INSTANCE is the shared
     * resolver.
     */
    @Override
    public final String invoke(Context it) {
        String string = it.getString(R.string.id_appcenter);
        return string;
    }
}
