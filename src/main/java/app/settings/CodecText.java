/*
 * Returns the settings_codec resource string as the title of the CODEC entry in PreviewSettings,
 * reading it anew from the application instance on every call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class CodecText extends Lambda implements Function1 {
    public static final CodecText INSTANCE = new CodecText();

    public CodecText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        return OttApplication.getInstance().getString(R.string.settings_codec);
    }
}
