/*
 * Removes a channel from the favourites, then selects another channel through PlaylistCache,
 * running the optional callback last. The removal comes first, so the selection and the callback
 * happen after the favourites have changed.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.PlaylistCache;
import app.background.tasks.TaskScheduler;
import app.content.Channel;

public final class ResetAndRefreshAction extends Lambda<Unit> implements Function0<Unit> {

    public final Channel favorite;

    public final Channel nextChannel;

    public final Function0<Unit> onDone;

    public ResetAndRefreshAction(Channel favorite, Channel nextChannel, Function0<Unit> onDone) {
        super(0);
        this.favorite = favorite;
        this.nextChannel = nextChannel;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        TaskScheduler.channelRepository.removeFavorite(this.favorite);
        PlaylistCache.select$default(PlaylistCache.INSTANCE, this.nextChannel, false, true, 2);
        Function0<Unit> onDone = this.onDone;
        // A null onDone is skipped.
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
