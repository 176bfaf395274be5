/*
 * Builds a summary line that lists the buffering and volume labels, followed by an ellipsis.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class BufferingVolumeSummary extends Lambda implements Function1 {
    public static final BufferingVolumeSummary INSTANCE = new BufferingVolumeSummary();

    public BufferingVolumeSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;

        Context context = OttApplication.NONE.getInstance();
        String string1 = context.getString(R.string.player_state_buffering);
        Context context2 = OttApplication.NONE.getInstance();
        String string2 = context2.getString(R.string.hud_short_volume);

        // The labels are joined with slashes, so labels "A" and "B" give "A/B/…", and both are
        // looked up afresh on each call.
        String val = string1 + "/" + string2 + "/…";

        return val;
    }
}
