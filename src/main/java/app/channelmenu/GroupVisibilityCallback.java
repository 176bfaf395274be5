package app.channelmenu;

import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.ui2.BottomSheet;

/**
 * Sets a sheet item's toggle from the channel's hide flag.
 */
public final class GroupVisibilityCallback extends hb.i_2 implements gb.l_2 {
    public final Channel group;

    @Override public Object invoke(Object obj) {
        ((BottomSheet.Item) obj).setToggle(!n1.a_2.b(TaskScheduler.metaStore.getItem(this.group).hide, Boolean.TRUE));
        return wa.h_2.a;
    }

    public GroupVisibilityCallback(Channel group) {
        super(1);
        this.group = group;
    }
}
