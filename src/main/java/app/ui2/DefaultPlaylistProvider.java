package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class DefaultPlaylistProvider extends Lambda implements Function0 {
    public static final DefaultPlaylistProvider INSTANCE = new DefaultPlaylistProvider();

    public DefaultPlaylistProvider() {
        super(0);
    }

    /**
     * Returns ActivityController's companion default on each call; nothing is cached here.
     */
    @Override
    public final Object invoke() {
        return ActivityController.Companion.loadSettingsMap();
    }
}
