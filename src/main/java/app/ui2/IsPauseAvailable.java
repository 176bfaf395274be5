package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;
import player2.PlaybackController;

public final class IsPauseAvailable extends Lambda implements Function1 {
    public static final IsPauseAvailable INSTANCE = new IsPauseAvailable();

    public IsPauseAvailable() {
        super(1);
    }

    /**
     * All three are required: a mode other than 1, a channel with archive, and the live pause setting
     * on.
     */
    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        return controller.mode != 1
                && controller.channel.hasArchive
                && AppSettings.getBoolean(AppSettings.LIVE_PAUSE, false, 1, null);
    }
}
