/*
 * Visibility check for a category shortcut slot. It shows the slot only when its category
 * resolves, and it draws the category's name and type icon into the launcher view.
 */
package app.brightness;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

import app.content.Category;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;

import app.strings.StringDecoder;
import app.store.ExportGroup;

import app.player3.FlagsHolder;
import app.player3.OttApplication;

public final class EpgVisibleCheck extends Lambda<Boolean> implements Function1<LauncherMenu.LauncherItemView, Boolean> {
    public final ExportGroup group;
    public EpgVisibleCheck(ExportGroup exportGroup) {
        super(1);
        this.group = exportGroup;
    }
    @Override
    public Boolean invoke(LauncherMenu.LauncherItemView launcherItemView) {
        StringDecoder.decode(-5947176193894544952L);
        int typeFlag = FlagsHolder.flags;
        OttApplication ottApp = OttApplication.NONE;
        // This needs flag bit 2, isBusy() and launcherHideCategories off. For example, flags 3
        // with launcherHideCategories on still hides the slot.
        boolean shouldShow = (typeFlag & 2) == 2 && OttApplication.getInstance().isBusy()
                && !AppSettings.getBoolean(AppSettings.launcherHideCategories, false, 1, null);
        boolean v = false;
        if (shouldShow) {
            TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
            Category entry = ChannelRepository.findCategory(TaskScheduler.channelRepository, this.group.getValue(), null, 2);
            if (entry != null) {
                // The tag caches the key of the category last drawn. Name and type icon are
                // rewritten only when the slot now refers to another category.
                if (!Intrinsics.areEqual(launcherItemView.getTag(), entry.key)) {
                    launcherItemView.setTag(entry.key);
                    launcherItemView.getTitle().setText(entry.name);
                    launcherItemView.getIcon().showMaterialIcon(entry.type.icon);
                }
                // A category that resolves is enough to show the slot, even when the view was
                // already up to date.
                v = true;
            }
        }
        return Boolean.valueOf(v);
    }
}
