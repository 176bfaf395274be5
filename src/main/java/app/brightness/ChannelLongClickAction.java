package app.brightness;

import android.app.Activity;

import androidx.leanback.widget.j0_2;

import app.background.tasks.TaskScheduler;

import app.dlna.VodEntry;

import ua.StringDecoder;
import app.store.ExportGroup;

import app.player3.HomeFragment;

public final class ChannelLongClickAction extends hb.i_2 implements gb.p_2<Activity, HomeFragment, wa.h_2> {
    public final ExportGroup group;
    public ChannelLongClickAction(ExportGroup exportGroup) {
        super(2);
        this.group = exportGroup;
    }
    @Override
    public wa.h_2 e(Activity activity, HomeFragment host) {
        StringDecoder.decode(-5947179801667073592L);
        StringDecoder.decode(-5947179818846942776L);
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        VodEntry item = TaskScheduler.vodRepository.find(this.group.getValue());
        if (item != null) {
            j0_2.l.t(activity, item, null, null);
        }
        return wa.h_2.a;
    }
}
