package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;

public final class CreateSeekRequest extends Lambda implements Function1 {
    public static final CreateSeekRequest INSTANCE = new CreateSeekRequest();

    public CreateSeekRequest() {
        super(1);
    }

    /**
     * Only constructs a SearchDialog on the controller's activity and discards it, so any
     * effect comes from its constructor.
     */
    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        new SearchDialog(
                controller.activity,
                null,
                false,
                true,
                null,
                null,
                54
        );

        return Unit.INSTANCE;
    }
}
