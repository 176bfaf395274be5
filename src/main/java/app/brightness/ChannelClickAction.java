package app.brightness;

import android.app.Activity;

import app.content.NodeKind;

import app.background.tasks.TaskScheduler;

import app.dlna.VodEntry;

import ua.StringDecoder;
import app.store.ExportGroup;

import app.channelmenu.VodFragment;

import app.player3.HomeFragment;

public final class ChannelClickAction extends hb.i_2 implements gb.p_2<Activity, HomeFragment, wa.h_2> {
    public final ExportGroup group;
    public ChannelClickAction(ExportGroup exportGroup) {
        super(2);
        this.group = exportGroup;
    }
    @Override
    public wa.h_2 e(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947179642753283640L);
        StringDecoder.decode(-5947179745832498744L);
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        VodEntry item = TaskScheduler.vodRepository.find(this.group.getValue());
        if (item != null) {
            VodEntry item2 = item.type == NodeKind.Show ? null : item;
            if (item2 != null) {
                String section = StringDecoder.decode(-5947179784487204408L);
                VodFragment fragment = new VodFragment();
                fragment.pendingDir = item2;
                host2.openSection(section, fragment, false, Flag128AltCheck.INSTANCE);
            }
        }
        return wa.h_2.a;
    }
}
