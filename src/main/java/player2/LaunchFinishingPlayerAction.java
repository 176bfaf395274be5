/*
 * No-argument action that stores player launch arguments and, when invoked, hands them to
 * Launcher.launch$default on PlaybackController.LAUNCHER. It works like LaunchPlayerAction, except
 * that the argument in the finish-after position is always true instead of being chosen per
 * instance.
 */
package player2;

import player2.PlaybackController.Launcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.brightness.Bread;
import app.content.Channel;
import app.content.Episode;

import java.util.Map;

public final class LaunchFinishingPlayerAction extends Lambda implements Function0 {
    public final Activity activity;
    public final int mode;
    public final Channel channel;
    public final Episode show;
    public final Bread bread;
    public final long shiftMillis;
    public final Map<String, String> extras;
    public final boolean forceFlag;

    @Override
    public Object invoke() {
        // Arguments follow field order. The true sits where LaunchPlayerAction passes finishAfter,
        // and the closing 0 and 512 are the same constants both actions pass.
        Launcher.launch$default(PlaybackController.LAUNCHER,
                activity, mode,
                channel, show, bread, shiftMillis,
                extras, forceFlag, true, 0, 512
        );
        // Unit is the Kotlin no-value result a Function0 must return.
        return Unit.INSTANCE;
    }

    public LaunchFinishingPlayerAction(Activity activity,
                                int mode,
                                Channel channel,
                                Episode show,
                                Bread bread,
                                long shiftMillis,
                                Map<String, String> extras,
                                boolean forceFlag) {
        super(0);
        this.activity = activity;
        this.mode = mode;
        this.channel = channel;
        this.show = show;
        this.bread = bread;
        this.shiftMillis = shiftMillis;
        this.extras = extras;
        this.forceFlag = forceFlag;
    }
}
