package player;

import app.background.tasks.TaskScheduler;
import app.player.PlayerFactory;

public final class ManifestFormatHandler extends hb.i_2 implements gb.l_2 {
    public final ExoPlayerEngine engine;

    @Override
    public Object invoke(Object p1) {
        PlayerFactory.StreamType it = (PlayerFactory.StreamType) p1;
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        ResolveStreamTask resolveTask = new ResolveStreamTask(this.engine, it);
        taskScheduler.schedule(10, resolveTask);
        return wa.h_2.a;
    }

    public ManifestFormatHandler(ExoPlayerEngine engine) {
        super(1);
        this.engine = engine;
    }
}
