/*
 * Zero-argument action that schedules a StaleEntryCleaner for the captured VodItem on
 * TaskScheduler with the value 10, after requiring that TaskScheduler.mediaLibrary is not null.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;

import app.dlna.VodItem;
import app.background.tasks.MediaLibrary;
import app.background.tasks.StaleEntryCleaner;
import app.background.tasks.TaskScheduler;

public final class QueueTaskAction extends Lambda implements Function0 {
    public final VodItem $video;

    @Override
    public final Object invoke() {
        MediaLibrary mediaLibrary = TaskScheduler.mediaLibrary;
        // Throws NullPointerException before anything is scheduled if the media library is not
        // set.
        Objects.requireNonNull(mediaLibrary);
        TaskScheduler.INSTANCE.schedule(10, new StaleEntryCleaner(this.$video));
        return Unit.INSTANCE;
    }

    public QueueTaskAction(VodItem vodItem) {
        super(0);
        this.$video = vodItem;
    }
}
