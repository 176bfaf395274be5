/*
 * Click handler for a media-library shortcut slot. It resolves the path held in its ExportGroup
 * through TaskScheduler.mediaLibrary and opens the item in a new VodFragment in the host, under a
 * decoded section key with Flag128AltCheck.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.NodeKind;

import app.background.tasks.TaskScheduler;

import app.dlna.VodItem;

import app.strings.StringDecoder;
import app.store.ExportGroup;

import app.channelmenu.VodFragment;

import app.player3.HomeFragment;

public final class ChannelClickAction extends Lambda<Unit> implements Function2<Activity, HomeFragment, Unit> {
    /**
     * The slot's value is read on every click, so a slot changed by toggleChannel takes effect
     * without rebuilding the handler.
     */
    public final ExportGroup group;
    public ChannelClickAction(ExportGroup exportGroup) {
        super(2);
        this.group = exportGroup;
    }
    @Override
    public Unit invoke(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947179642753283640L);
        StringDecoder.decode(-5947179745832498744L);
        VodItem item = TaskScheduler.mediaLibrary.findByPath(this.group.getValue());
        if (item != null) {
            // Items of kind Show are dropped, and the click then does nothing. An empty slot or an
            // unknown path also ends without action.
            VodItem item2 = item.type == NodeKind.Show ? null : item;
            if (item2 != null) {
                String section = StringDecoder.decode(-5947179784487204408L);
                VodFragment fragment = new VodFragment();
                // The item is set as the fragment's pendingDir before the fragment is passed to
                // openSection.
                fragment.pendingDir = item2;
                host2.openSection(section, fragment, false, Flag128AltCheck.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
