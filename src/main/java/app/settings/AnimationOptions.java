/*
 * Builds the choice map for the animations setting and ignores its argument: keys "-1", "0" and
 * "1" map to the no, less_animations and yes strings.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class AnimationOptions extends Lambda implements Function1 {
    public static final AnimationOptions INSTANCE = new AnimationOptions();

    public AnimationOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // linkedMapOf keeps insertion order, so the choices always list in this order; the labels
        // are looked up again on each call.
        return MapsKt.linkedMapOf(new Pair[]{
                new Pair<>("-1", OttApplication.getInstance().getString(R.string.no)),
                new Pair<>("0", OttApplication.getInstance().getString(R.string.less_animations)),
                new Pair<>("1", OttApplication.getInstance().getString(R.string.yes))
        });
    }
}
