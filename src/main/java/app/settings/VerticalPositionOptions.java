/*
 * Builds the ordered choice list for a vertical position setting, mapping the keys "top", "ctr"
 * and "btm" to localized labels.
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

public final class VerticalPositionOptions extends Lambda implements Function1 {
    public static final VerticalPositionOptions INSTANCE = new VerticalPositionOptions();

    public VerticalPositionOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;

        Context context = OttApplication.NONE.getInstance();
        // Three separate lookups through the application instance fetch the top, centre and bottom
        // texts before the map is built.
        String string = context.getString(R.string.on_top);


        Context context2 = OttApplication.NONE.getInstance();
        String string2 = context2.getString(R.string.pos_center_center);


        Context context3 = OttApplication.NONE.getInstance();
        String string3 = context3.getString(R.string.on_bottom);

        Pair[] pair2Array = new Pair[3];
        pair2Array[0] = new Pair("top", string);
        pair2Array[1] = new Pair("ctr", string2);
        pair2Array[2] = new Pair("btm", string3);

        // linkedMapOf keeps the top, centre and bottom order when the map is iterated, and each
        // call returns a new map.
        return MapsKt.linkedMapOf(pair2Array);
    }
}
