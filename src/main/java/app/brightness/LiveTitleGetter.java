/*
 * Title supplier of LiveItem. A title found in OttApplication.cache under a decoded key takes
 * priority; when there is none, the menu_live string resource is used.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

import wl.beast.reloaded.R;

import app.player3.OttApplication;

public final class LiveTitleGetter extends Lambda<String> implements Function0<String> {
    public static final LiveTitleGetter INSTANCE = new LiveTitleGetter();
    public LiveTitleGetter() {
        super(0);
    }
    @Override
    public final String invoke() {
        String title = OttApplication.cache.get(StringDecoder.decode(-5947175605484025400L));
        return title == null ? app.strings.StringResources.get(R.string.menu_live, -5947175631253829176L) : title;
    }
}
