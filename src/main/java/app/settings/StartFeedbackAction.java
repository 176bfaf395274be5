package app.settings;

import app.brightness.WallpaperSource;

import gb.Function0;
import hb.Lambda;

import wa.Unit;

public final class StartFeedbackAction extends Lambda implements Function0 {
    public final ProviderContext state;

    @Override
    public Object invoke() {
        // Each invocation shows a new wallpaper selection fragment on the context's activity.
        new WallpaperSource.WallpaperSelectFragment().show(state.activity);
        return Unit.INSTANCE;
    }

    public StartFeedbackAction(ProviderContext providerContext) {
        super(0);
        this.state = providerContext;
    }
}
