package app.ui2;

import gb.Function0;
import hb.Lambda;

public final class DefaultPlaylistProvider extends Lambda implements Function0 {
    public static final DefaultPlaylistProvider INSTANCE = new DefaultPlaylistProvider();

    public DefaultPlaylistProvider() {
        super(0);
    }

    /**
     * Returns PlayerMenu's companion default on each call; nothing is cached here.
     */
    @Override
    public final Object invoke() {
        return PlayerMenu.Companion.getDefault();
    }
}
