/*
 * Sets a bottom-sheet item's toggle from a group's hide flag. The toggle is on unless hide is
 * exactly TRUE, so a null flag and a FALSE flag both leave it on.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.ui2.BottomSheet;

public final class GroupVisibilityCallback extends Lambda implements Function1 {
    public final Channel group;

    @Override public Object invoke(Object obj) {
        ((BottomSheet.Item) obj).setToggle(!Intrinsics.areEqual(TaskScheduler.metaStore.getItem(this.group).hide, Boolean.TRUE));
        return Unit.INSTANCE;
    }

    public GroupVisibilityCallback(Channel group) {
        super(1);
        this.group = group;
    }
}
