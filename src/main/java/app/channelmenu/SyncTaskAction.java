/*
 * Zero-argument action that schedules a ScheduleCreateTask for the captured VodItem with the value
 * 10, but only when the item's type is not expandable; expandable items are skipped.
 * TaskScheduler.mediaLibrary must be non-null, or requireNonNull throws before the type is
 * checked.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;

import app.dlna.VodItem;
import app.background.tasks.MediaLibrary;
import app.background.tasks.ScheduleCreateTask;
import app.background.tasks.TaskScheduler;

public final class SyncTaskAction extends Lambda implements Function0 {
    public final VodItem $video;

    @Override
    public final Object invoke() {
        MediaLibrary mediaLibrary = TaskScheduler.mediaLibrary;
        Objects.requireNonNull(mediaLibrary);
        if (!this.$video.type.expandable) {
            TaskScheduler.INSTANCE.schedule(10, new ScheduleCreateTask(this.$video, null));
        }
        return Unit.INSTANCE;
    }

    public SyncTaskAction(VodItem vodItem) {
        super(0);
        this.$video = vodItem;
    }
}
