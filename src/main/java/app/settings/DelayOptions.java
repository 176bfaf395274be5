package app.settings;

import gb.l_2;
import hb.i_2;
import wa.c_2;
import wl.beast.reloaded.R;
import xa.w;

/**
 * Option provider for the ACTION_DELAY item in PreviewSettings.
 */
public final class DelayOptions extends i_2 implements l_2 {
    public static final DelayOptions INSTANCE = new DelayOptions();

    public DelayOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object ctx) {
        // The array size must equal the number of entries filled below, 11 here. A skipped index
        // leaves a null element.
        c_2[] pairArr = new c_2[11];
        // The first strings rise from "100" to "5000". Each label ends with the seconds resource
        // and is rebuilt on every call.
        pairArr[0] = new c_2("100", StringUtils.appendResourceString(R.string.seconds, android.support.v4.media.c_2.b("1/10 ")));
        pairArr[1] = new c_2("200", StringUtils.appendResourceString(R.string.seconds, android.support.v4.media.c_2.b("1/5 ")));
        pairArr[2] = new c_2("333", StringUtils.appendResourceString(R.string.seconds, android.support.v4.media.c_2.b("1/3 ")));
        pairArr[3] = new c_2("500", StringUtils.appendResourceString(R.string.seconds, android.support.v4.media.c_2.b("1/2 ")));
        pairArr[4] = new c_2("750", StringUtils.appendResourceString(R.string.seconds, android.support.v4.media.c_2.b("3/2 ")));
        pairArr[5] = new c_2("1000", StringUtils.appendResourceString(R.string.seconds, android.support.v4.media.c_2.b("1 ")));
        pairArr[6] = new c_2("1500", StringUtils.appendResourceString(R.string.seconds, android.support.v4.media.c_2.b("1.5 ")));
        pairArr[7] = new c_2("2000", StringUtils.appendResourceString(R.string.seconds, android.support.v4.media.c_2.b("2 ")));
        pairArr[8] = new c_2("3000", StringUtils.appendResourceString(R.string.seconds, android.support.v4.media.c_2.b("3 ")));
        pairArr[9] = new c_2("4000", StringUtils.appendResourceString(R.string.seconds, android.support.v4.media.c_2.b("4 ")));
        pairArr[10] = new c_2("5000", StringUtils.appendResourceString(R.string.seconds, android.support.v4.media.c_2.b("5 ")));
        return w.C(pairArr);
    }

}
