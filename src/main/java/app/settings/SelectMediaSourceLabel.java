package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SelectMediaSourceLabel extends Lambda implements Function0 {
    public static final SelectMediaSourceLabel INSTANCE = new SelectMediaSourceLabel();

    public SelectMediaSourceLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text is produced by StringResources.get with select_another_media_source on every call; INSTANCE
        // caches nothing.
        return app.strings.StringResources.get(R.string.select_another_media_source, -5947053521038636600L);
    }
}
