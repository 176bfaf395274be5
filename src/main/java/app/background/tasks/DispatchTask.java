/*
 * No-argument function that, when invoked, calls MediaLibrary.loadSource with the stored library,
 * the stored VodSource and a new LoadProgress, then returns Unit.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatchTask extends Lambda implements Function0 {
    public final MediaLibrary dispatcher;
    public final app.dlna.VodSource session;

    public DispatchTask(MediaLibrary mediaLibrary, app.dlna.VodSource session) {
        // super(0) gives this Lambda an arity of zero, matching Function0.
        super(0);
        this.dispatcher = mediaLibrary;
        this.session = session;
    }

    @Override
    public Object invoke() {
        MediaLibrary.loadSource(this.dispatcher, this.session, new MediaLibrary.LoadProgress(null, 0, 0, 7));
        return Unit.INSTANCE;
    }
}
