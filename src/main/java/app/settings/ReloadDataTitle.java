package app.settings;

import wl.beast.reloaded.R;

/**
 * Title of the reload data entry, read from resources on every call.
 */
public final class ReloadDataTitle extends hb.Lambda implements gb.Function1 {
    public static final ReloadDataTitle INSTANCE = new ReloadDataTitle();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.reload_data);
    }

    public ReloadDataTitle() {
        super(1);
    }
}
