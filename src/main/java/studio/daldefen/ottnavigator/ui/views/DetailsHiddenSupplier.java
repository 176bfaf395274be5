package studio.daldefen.ottnavigator.ui.views;

import app.settings.AppSettings;

import gb.a_2;

import hb.i_2;

/**
 * Supplies DETAILS_HIDDEN. When true, showDetails neither starts nor hides a preview.
 */
public final class DetailsHiddenSupplier extends i_2 implements a_2 {
    public static final DetailsHiddenSupplier INSTANCE = new DetailsHiddenSupplier();

    public DetailsHiddenSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.getBoolean(AppSettings.DETAILS_HIDDEN, false, 1, null);
    }
}
