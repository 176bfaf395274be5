package studio.daldefen.ottnavigator.ui.views;

import app.settings.AppSettings;

import gb.a_2;

import hb.i_2;

/**
 * Supplies SHOW_EXTENDED_INFO. When false, most detail fields in showDetails stay hidden.
 */
public final class ShowInfoEnabledSupplier extends i_2 implements a_2 {
    public static final ShowInfoEnabledSupplier INSTANCE = new ShowInfoEnabledSupplier();

    public ShowInfoEnabledSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.getBoolean(AppSettings.SHOW_EXTENDED_INFO, false, 1, null);
    }
}
