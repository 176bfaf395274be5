/*
 * Receives the stream type detected in onError and schedules a ResolveStreamTask for this engine
 * and type on TaskScheduler with the argument 10, returning Unit.
 */
package player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.player.PlayerFactory;

public final class ManifestFormatHandler extends Lambda implements Function1 {
    public final ExoPlayerEngine engine;

    @Override
    public Object invoke(Object p1) {
        PlayerFactory.StreamType it = (PlayerFactory.StreamType) p1;
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        ResolveStreamTask resolveTask = new ResolveStreamTask(this.engine, it);
        taskScheduler.schedule(10, resolveTask);
        return Unit.INSTANCE;
    }

    public ManifestFormatHandler(ExoPlayerEngine engine) {
        super(1);
        this.engine = engine;
    }
}
