/*
 * A callback that swaps two entries of the activity's channelViews list, then lays the views out
 * again and refreshes the overlays, so the new order shows on screen. Collections.swap throws
 * IndexOutOfBoundsException when either index is outside the list.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Collections;



public final class SwapItems extends Lambda implements Function0 {
    public final StudioActivity activity;
    public final int fromIndex;
    public final int toIndex;

    public SwapItems(StudioActivity studioActivity, int i, int i2) {
        super(0);
        this.activity = studioActivity;
        this.fromIndex = i;
        this.toIndex = i2;
    }

    @Override
    public Object invoke() {
        Collections.swap(this.activity.channelViews, this.fromIndex, this.toIndex);
        this.activity.relayoutViews();
        this.activity.refreshOverlays();
        return Unit.INSTANCE;
    }
}
