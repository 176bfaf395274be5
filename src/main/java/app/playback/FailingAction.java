/*
 * Shared instance of a one-argument lambda that never returns normally: every call throws
 * IllegalStateException with a message produced by StringDecoder.decode.
 */
package app.playback;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FailingAction extends Lambda implements Function1 {
    public static final FailingAction instance = new FailingAction();

    public FailingAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StringDecoder.decode(-5947107474417808952L);
        throw new IllegalStateException(StringDecoder.decode(-5947107487302710840L));
    }
}
