package studio.daldefen.ottnavigator.ui.views;

import app.settings.AppSettings;

import gb.a_2;

import hb.i_2;

/**
 * Supplies PREVIEW_DELAY in milliseconds. Zero or less starts the preview without delay.
 */
public final class PreviewDelaySupplier extends i_2 implements a_2 {
    public static final PreviewDelaySupplier INSTANCE = new PreviewDelaySupplier();

    public PreviewDelaySupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.getInt(AppSettings.PREVIEW_DELAY, false, 1, null);
    }
}
