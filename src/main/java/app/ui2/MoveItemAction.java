/*
 * Resolves the stored channel against the activity of the launcher's PlaybackController, giving
 * the controller's current channel as the only list entry. If a channel comes back, playback of it
 * starts in the activity's pip overlay.
 */
package app.ui2;

import app.content.Channel;
import compare.Equality;
import player2.PlaybackController;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoveItemAction extends Lambda implements Function0 {
    public final PlaybackLauncher outer;
    public final Channel item;

    public MoveItemAction(PlaybackLauncher outer, Channel item) {
        super(0);
        this.outer = outer;
        this.item = item;
    }

    @Override
    public Object invoke() {
        PlaybackController controller = this.outer.source;
        Channel newChannel = Equality.resolveChannel(controller.activity, this.item, CollectionsKt.listOf(controller.channel));
        // A null result from resolveChannel leaves playback as it is.
        if (newChannel != null) {
            this.outer.source.activity.pipOverlay.getValue().startPlayback(newChannel);
        }
        return Unit.INSTANCE;
    }
}
