package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ErrorOption;
import player2.KeyHandler;
import player2.PlaybackController;

/**
 * Player menu TV_GUIDE: runs the TV guide key action.
 */
public final class TvGuideAction extends Lambda implements Function1 {
    public static final TvGuideAction INSTANCE = new TvGuideAction();

    public TvGuideAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;
        KeyHandler.executeActionDefault(controller.activity.getKeyHandler(), ErrorOption.TV_GUIDE, null, 2);
        return Unit.INSTANCE;
    }
}
