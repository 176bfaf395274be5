package app.iptv;

import app.strings.StringDecoder;

/**
 * Retry condition. Retries while the shared counter is positive and the response fails the marker
 * check. Each retry uses up one unit, so a start of 2 allows two retries.
 */
public final class RetryCounter extends hb.i_2 implements gb.l_2 {

    public final hb.l_2 counter;

    public RetryCounter(hb.l_2 counter) {
        super(1);
        this.counter = counter;
    }

    @Override
    public Object invoke(Object o) {
        String response = (String) o;
        StringDecoder.decode(-5947134597136283192L);
        boolean retry = this.counter.e > 0 && !ob.m_2.a0(response, StringDecoder.decode(-5947134605726217784L), false, 2);
        if (retry) {
            this.counter.e = this.counter.e - 1;
        }

        return retry;
    }
}
