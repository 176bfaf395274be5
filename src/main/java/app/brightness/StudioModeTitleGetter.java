/*
 * Title supplier of StudioModeItem. It returns the studio_mode_title string resource, with no
 * cache lookup.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class StudioModeTitleGetter extends Lambda<String> implements Function0<String> {
    public static final StudioModeTitleGetter INSTANCE = new StudioModeTitleGetter();
    public StudioModeTitleGetter() {
        super(0);
    }
    @Override
    public final String invoke() {
        return app.strings.StringResources.get(R.string.studio_mode_title, -5947177555399177784L);
    }
}
