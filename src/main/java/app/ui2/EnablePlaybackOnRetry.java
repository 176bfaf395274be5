/*
 * Callback that restarts playback: it reaches the player through the owner's playerContext
 * activity and calls startPlayback(true). Its body matches EnablePlaybackOnResult and
 * EnablePlaybackOnSearch.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnablePlaybackOnRetry extends Lambda implements Function1 {
    public final ActivityController owner;

    @Override
    public Object invoke(Object player) {
        owner.playerContext.activity.getPlayer().startPlayback(true);
        return Unit.INSTANCE;
    }

    public EnablePlaybackOnRetry(ActivityController owner) {
        super(1);
        this.owner = owner;
    }
}
