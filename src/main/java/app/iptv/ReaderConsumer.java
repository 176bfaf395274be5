package app.iptv;

import java.io.Reader;

import app.strings.StringDecoder;

/**
 * Forwards the streamed response reader to the caller's callback and returns unit.
 */
public final class ReaderConsumer extends hb.i_2 implements gb.l_2 {

    public final gb.l_2<Reader, wa.h_2> headerCallback;

    public ReaderConsumer(gb.l_2<? super Reader, wa.h_2> headerCallback) {
        super(1);
        this.headerCallback = (gb.l_2<Reader, wa.h_2>) headerCallback;
    }

    @Override
    public Object invoke(Object o) {
        Reader reader = (Reader) o;
        StringDecoder.decode(-5947134541301708344L);
        this.headerCallback.invoke(reader);
        return wa.h_2.a;
    }
}
