/*
 * Passes the settings_codec resource, a new StringBuilder and the character with code 8230 (a
 * horizontal ellipsis) to ViewUtils.appendResource, and returns its result. ArchiveSetting passes
 * it next to CodecDetailsTitle.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class EllipsisCodecTitle extends Lambda implements Function1 {

    public static final EllipsisCodecTitle INSTANCE = new EllipsisCodecTitle();

    public EllipsisCodecTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        StringBuilder sb = new StringBuilder();
        return ViewUtils.appendResource(wl.beast.reloaded.R.string.settings_codec, sb, (char) 8230);
    }
}
