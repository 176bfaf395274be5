package app.epg2;

import app.epg3.Epg;

/**
 * Keeps only entries lasting at least one minute.
 */
public final class RecentFilter extends hb.i_2 implements gb.l_2 {

    public static final RecentFilter INSTANCE = new RecentFilter();

    public RecentFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Epg t = (Epg) o;
        // start 0 and end 59,999 is dropped; end 60,000 is kept. Zero-length and reversed entries
        // are dropped.
        return t.endTime - 60000 >= t.startTime;
    }
}
