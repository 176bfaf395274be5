package studio.daldefen.ottnavigator.ui.views;

import app.settings.AppSettings;

import gb.a_2;

import hb.i_2;

import wa.h_2;

/**
 * Stores the given value as the last played key when invoked.
 */
public final class ActionCallback extends i_2 implements a_2 {
    public final String value;

    public ActionCallback(String value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        AppSettings.Companion.setString(AppSettings.LAST_PLAYED_KEY, this.value);
        return h_2.a;
    }
}
