/*
 * Supplies the localized title for the stream quality option, read from cfg_stream_q.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class StreamQualityTitle extends Lambda implements Function1 {
    public static final StreamQualityTitle INSTANCE = new StreamQualityTitle();

    public StreamQualityTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast and ignored, and the text is looked up again on each call.
        ProviderContext providerContext = (ProviderContext) o;

        Context context = OttApplication.NONE.getInstance();
        return context.getString(R.string.cfg_stream_q);
    }
}
