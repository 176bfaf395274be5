/*
 * Builds the ordered choice list for how stream quality is shown, with the keys "no", "hd" and
 * "num" and their labels.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class StreamQualityOptions extends Lambda implements Function1 {
    public static final StreamQualityOptions INSTANCE = new StreamQualityOptions();

    public StreamQualityOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        Pair[] pair2Array = new Pair[3];

        Context context = OttApplication.NONE.getInstance();
        // Only the "no" option is localized, and the other two labels are literal text that reads
        // the same in every language.
        String string = context.getString(R.string.do_not_show);

        pair2Array[0] = new Pair("no", string);
        pair2Array[1] = new Pair("hd", "SD / HD / FHD…");
        pair2Array[2] = new Pair("num", "704×576 / 1280×800 / 1080p …");


        // The linked map keeps no, hd and num in that order.
        return MapsKt.linkedMapOf(pair2Array);
    }
}
