package studio.daldefen.ottnavigator.ui.views;

import android.os.Handler;

import gb.a_2;

import hb.i_2;

import app.http.RequestScheduler;

import app.ui.details.PosterTextUpdater;

/**
 * Player listener. Posts a PosterTextUpdater for the owner to the main handler. delay is fixed at
 * -1, so it is always posted without delay.
 */
public final class PreviewDismissRunner extends i_2 implements a_2 {
    public final ShowDescriptionView owner;

    public PreviewDismissRunner(ShowDescriptionView showDescriptionView) {
        super(0);
        this.owner = showDescriptionView;
    }

    @Override
    public Object invoke() {
        ShowDescriptionView showDescriptionView = this.owner;
        long delay = -1L;
        PosterTextUpdater updater = new PosterTextUpdater(null, null, null, showDescriptionView);
        if (delay <= 0L) {
            ((Handler) ((wa.e) RequestScheduler.mainHandler).getValue()).post(updater);
        } else {
            ((Handler) ((wa.e) RequestScheduler.mainHandler).getValue()).postDelayed(updater, delay);
        }
        return wa.h_2.a;
    }
}
