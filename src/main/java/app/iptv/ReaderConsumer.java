/*
 * Passes each response Reader from HttpUtils.streamTo straight to the caller's callback and
 * returns Unit, adapting that callback to the untyped Function1 form.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.io.Reader;

import app.strings.StringDecoder;

public final class ReaderConsumer extends Lambda implements Function1 {

    public final Function1<Reader, Unit> headerCallback;

    public ReaderConsumer(Function1<? super Reader, Unit> headerCallback) {
        super(1);
        // The cast only narrows the generic type; the same callback object is kept and used for
        // every invocation.
        this.headerCallback = (Function1<Reader, Unit>) headerCallback;
    }

    @Override
    public Object invoke(Object o) {
        Reader reader = (Reader) o;
        StringDecoder.decode(-5947134541301708344L);
        this.headerCallback.invoke(reader);
        return Unit.INSTANCE;
    }
}
