package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class SetStatusAction extends Lambda implements Function1 {
    public final app.playback.MediaCategory status;

    /**
     * Stores the enum constant's name() string. Renaming a constant stops stored values from
     * matching it.
     */
    public Object invoke(Object obj) {
        final app.background.tasks.CatMeta catMeta = (app.background.tasks.CatMeta) obj;
        app.strings.StringDecoder.decode(-5947186626370106936L);
        catMeta.type = status.name();
        return Unit.INSTANCE;
    }

    public SetStatusAction(final app.playback.MediaCategory mediaCategory) {
        super(1);
        this.status = mediaCategory;
    }
}
