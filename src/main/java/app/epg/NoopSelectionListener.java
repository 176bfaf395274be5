/*
 * Default onProgramSelected of every EpgRowView. It casts the argument to Episode and returns Unit
 * without acting, so clicks do nothing until a listener is set.
 */
package app.epg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Episode;



public final class NoopSelectionListener extends Lambda implements Function1 {
    public static final NoopSelectionListener INSTANCE = new NoopSelectionListener();

    @Override
    public Object invoke(Object obj) {
        Episode episode = (Episode) obj;

        return Unit.INSTANCE;
    }

    public NoopSelectionListener() {
        super(1);
    }
}
