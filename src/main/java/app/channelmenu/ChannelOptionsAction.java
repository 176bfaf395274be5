/*
 * A no-argument Kotlin lambda that reopens the channel menu for one group, using the activity and
 * three callbacks captured at construction, and returns Unit. The arity 0 passed to Lambda matches
 * Function0.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Channel;
import app.ui2.BottomSheet;

public final class ChannelOptionsAction extends Lambda implements Function0 {
    public final Channel group;
    public final Activity activity;
    public final Function0<Unit> onDone;
    /**
     * Stored with an unchecked cast from the Function1<? super Channel, Unit> the constructor
     * receives. A function that accepts any supertype of Channel can still be called with a
     * Channel, so the cast holds at call time.
     */
    public final Function1<Channel, Unit> onGroupSelected;
    public final Function1<BottomSheet, Unit> onDialogBuilt;

    @Override public Object invoke() {
        ChannelMenu menu = ChannelMenu.INSTANCE;
        Channel group = this.group;
        Activity activity = this.activity;
        Function0<Unit> onDone = this.onDone;
        Function1<Channel, Unit> onGroupSelected = this.onGroupSelected;
        Function1<BottomSheet, Unit> onDialogBuilt = this.onDialogBuilt;
        menu.show(group, activity, onDone, onGroupSelected, onDialogBuilt);
        return Unit.INSTANCE;
    }

    public ChannelOptionsAction(Channel group, Activity activity, Function0<Unit> onDone, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> onDialogBuilt) {
        super(0);
        this.group = group;
        this.activity = activity;
        this.onDone = onDone;
        this.onGroupSelected = (Function1<Channel, Unit>) function1;
        this.onDialogBuilt = (Function1<BottomSheet, Unit>) onDialogBuilt;
    }
}
