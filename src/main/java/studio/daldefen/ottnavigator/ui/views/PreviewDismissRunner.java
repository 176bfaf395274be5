/*
 * Set by PreviewStarter as a preview player's onReady hook, so it runs when that player reports
 * readiness. It builds a PosterTextUpdater for the owning view and posts it to the main handler,
 * so the update runs on the UI thread whichever thread calls it. It returns Unit as the Kotlin
 * function type requires.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



import app.http.RequestScheduler;

import app.ui.details.PosterTextUpdater;

public final class PreviewDismissRunner extends Lambda implements Function0 {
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
            RequestScheduler.mainHandler.getValue().post(updater);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(updater, delay);
        }
        return Unit.INSTANCE;
    }
}
