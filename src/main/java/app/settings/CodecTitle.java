/*
 * Title provider for the codec settings row that ignores its context and returns the
 * settings_codec resource string.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class CodecTitle extends Lambda implements Function1 {
    public static final CodecTitle INSTANCE = new CodecTitle();

    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        // The string is looked up on each call rather than cached, so it follows the current
        // resources.
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.settings_codec);
    }

    public CodecTitle() {
        super(1);
    }
}
