package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;

public final class ItemHasOverrideFlag extends Lambda implements Function1 {
    public static final ItemHasOverrideFlag INSTANCE = new ItemHasOverrideFlag();

    public ItemHasOverrideFlag() {
        super(1);
    }

    /**
     * Returns the channel's hasArchive flag, boxed; the controller's channel must be non-null.
     */
    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;
        return controller.channel.hasArchive;
    }
}
