/*
 * Long-click handler for a media-library shortcut slot. It looks up the slot's path in
 * TaskScheduler.mediaLibrary and shows VodItemMenu for the found item over the activity; the host
 * fragment is not used.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


import app.background.tasks.TaskScheduler;

import app.dlna.VodItem;

import app.strings.StringDecoder;
import app.store.ExportGroup;

import app.player3.HomeFragment;

public final class ChannelLongClickAction extends Lambda<Unit> implements Function2<Activity, HomeFragment, Unit> {
    public final ExportGroup group;
    public ChannelLongClickAction(ExportGroup exportGroup) {
        super(2);
        this.group = exportGroup;
    }
    @Override
    public Unit invoke(Activity activity, HomeFragment host) {
        StringDecoder.decode(-5947179801667073592L);
        StringDecoder.decode(-5947179818846942776L);
        VodItem item = TaskScheduler.mediaLibrary.findByPath(this.group.getValue());
        // Nothing is shown when the slot is empty or its path does not resolve. Unlike a plain
        // click, Show items are not excluded here.
        if (item != null) {
            app.channelmenu.VodItemMenu.INSTANCE.show(activity, item, null, null);
        }
        return Unit.INSTANCE;
    }
}
