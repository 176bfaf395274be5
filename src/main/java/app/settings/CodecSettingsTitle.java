/*
 * Returns the localized settings_codec string for any argument. It titles the first child of
 * ArchiveSetting, the entry bound to AppSettings.CODEC.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class CodecSettingsTitle extends Lambda implements Function1 {

    public static final CodecSettingsTitle INSTANCE = new CodecSettingsTitle();

    public CodecSettingsTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.settings_codec);
    }
}
