/*
 * Ignores its argument and returns the localized cfg_codec_details_title string. ArchiveSetting
 * uses it as the title of the whole codec details group.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class CodecDetailsTitle extends Lambda implements Function1 {

    public static final CodecDetailsTitle INSTANCE = new CodecDetailsTitle();

    public CodecDetailsTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_codec_details_title);
    }
}
