/*
 * Writes one global AppCache value, chosen by enabled. When enabled is false, the category's name
 * is stored under one decoded key. When it is true, an empty string is stored under another
 * decoded key. The action returns Unit either way.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.AppStartupTask;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.store.AppCache;
import app.strings.StringDecoder;

public final class LogChannelAction extends Lambda implements Function0 {
    public final Category channel;
    public final boolean enabled;

    public LogChannelAction(boolean z, Category category) {
        super(0);
        this.enabled = z;
        this.channel = category;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.enabled;
        // The branch depends only on the flag captured at construction, not on any state read when
        // invoke runs.
        if (!enabled) {
            TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
            AppStartupTask appStartupTask = TaskScheduler.startupTask;
            String settingKey = StringDecoder.decode(-5947183168921433656L);
            String channelName = this.channel.name;
            AppCache.INSTANCE.putGlobalValue(settingKey, channelName);
        } else {
            TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
            AppStartupTask appStartupTask = TaskScheduler.startupTask;
            String settingKey = StringDecoder.decode(-5947183186101302840L);
            // An empty string is written rather than removing the entry.
            String emptyValue = "";
            AppCache.INSTANCE.putGlobalValue(settingKey, emptyValue);
        }
        return Unit.INSTANCE;
    }
}
