/*
 * Singleton label function for the FilteredSetting header placed before the nine double-tap
 * entries. invoke ignores its ProviderContext and returns the double_tap string on each call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class DoubleTapLabel extends Lambda implements Function1 {

    public static final DoubleTapLabel INSTANCE = new DoubleTapLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.double_tap);
    }

    public DoubleTapLabel() {
        super(1);
    }
}
