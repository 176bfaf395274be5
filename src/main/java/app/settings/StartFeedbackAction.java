/*
 * Deferred action that, on each call, creates a new wallpaper selection fragment and sets up its
 * dialog on the context's activity.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.brightness.WallpaperSource;



public final class StartFeedbackAction extends Lambda implements Function0 {
    public final ProviderContext state;

    @Override
    public Object invoke() {
        new WallpaperSource.WallpaperSelectFragment().setUpDialog(state.activity);
        return Unit.INSTANCE;
    }

    public StartFeedbackAction(ProviderContext providerContext) {
        super(0);
        this.state = providerContext;
    }
}
