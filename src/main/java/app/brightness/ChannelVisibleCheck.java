/*
 * Visibility check for a media-library shortcut slot. It shows the slot only when the library item
 * can be found, and it also draws that item's title and icon into the launcher view.
 */
package app.brightness;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;

import app.dlna.VodItem;

import app.strings.StringDecoder;
import app.store.ExportGroup;

import app.player3.FlagsHolder;
import app.player3.HomeFragment;
import app.player3.OttApplication;

public final class ChannelVisibleCheck extends Lambda<Boolean> implements Function1<LauncherMenu.LauncherItemView, Boolean> {
    public final ExportGroup group;
    public ChannelVisibleCheck(ExportGroup exportGroup) {
        super(1);
        this.group = exportGroup;
    }
    @Override
    public Boolean invoke(LauncherMenu.LauncherItemView launcherItemView) {
        StringDecoder.decode(-5947179921926157880L);
        OttApplication ottApp = OttApplication.NONE;
        // Flag bit 128 and OttApplication.isBusy() must both hold. Otherwise the slot is hidden
        // without any library lookup, and the view is left untouched.
        boolean shouldShow = (FlagsHolder.flags & 128) == 128 &&
                OttApplication.getInstance().isBusy();
        boolean status = false;
        if (shouldShow) {
            TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
            VodItem item = TaskScheduler.mediaLibrary.findByPath(this.group.getValue());
            if (item != null) {
                status = true;
                // The view's tag holds the path that was last drawn. Title and icon are rewritten
                // only when the slot now points to a different item, so repeated passes over an
                // unchanged slot do no view work.
                if (!Intrinsics.areEqual(launcherItemView.getTag(), item.getPath())) {
                    launcherItemView.setTag(item.getPath());
                    launcherItemView.getTitle().setText(item.info.title);
                    net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = item.icon;
                    if (icon == null) {
                        // Items without an icon of their own fall back to the VOD menu entry's
                        // icon.
                        icon = HomeFragment.MenuEntry.VOD.icon.invoke();
                    }
                    launcherItemView.getIcon().showMaterialIcon(icon);
                }
            }
        }
        return Boolean.valueOf(status);
    }
}
