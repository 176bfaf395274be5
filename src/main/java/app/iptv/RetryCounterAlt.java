package app.iptv;

import app.strings.StringDecoder;

/**
 * Same budgeted retry rule as RetryCounter, with a different marker check. Each retry decrements
 * the shared counter, and it stops at zero.
 */
public final class RetryCounterAlt extends hb.i_2 implements gb.l_2 {

    public RetryCounterAlt(hb.l_2 counter) {
        super(1);
        this.counter = counter;
    }

    public final hb.l_2 counter;

    @Override
    public Object invoke(Object o) {
        String response = (String) o;
        StringDecoder.decode(-5947134622906086968L);
        boolean retry = this.counter.e > 0 && !ob.m_2.a0(response, StringDecoder.decode(-5947134631496021560L), false, 2);
        if (retry) {
            this.counter.e = this.counter.e - 1;
        }

        return retry;
    }
}
