/*
 * Supplies the localized seconds unit string, the same resource that ArchiveDelayOptions and
 * TimeoutOptions pass when building their labels.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class SecondsLabel extends Lambda implements Function1 {
    public static final SecondsLabel INSTANCE = new SecondsLabel();

    public SecondsLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is only cast, and the text does not depend on the context.
        ProviderContext ProviderContext1 = (ProviderContext) o;


        Context context = OttApplication.NONE.getInstance();
        return context.getString(R.string.seconds);
    }
}
