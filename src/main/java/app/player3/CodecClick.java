package app.player3;

import android.os.Handler;
import app.http.RequestScheduler;
import core.Lazy2;
import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

public final class CodecClick extends LambdaBase implements Function0 {
    public final PlayerMenu menu;

    public CodecClick(PlayerMenu $receiver) {
        super(0);
        this.menu = $receiver;
    }

    @Override
    public Object invoke() {
        RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
        // Delay is fixed at -1, so CodecSwitchTask is always posted to mainHandler straight away.
        // It runs after this click returns, never inside it.
        long delay = ((long) -1);
        CodecSwitchTask action = new CodecSwitchTask(null, null, null, this.menu);
        if (delay <= 0) {
            ((Handler) ((Lazy2) RequestScheduler.mainHandler).getValue()).post(action);
        } else {
            ((Handler) ((Lazy2) RequestScheduler.mainHandler).getValue()).postDelayed(action, delay);
        }
        return Unit.INSTANCE;
    }
}
