/*
 * Title supplier of ArchiveItem. A title stored in OttApplication.cache under a decoded key takes
 * priority over the built-in string.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

import wl.beast.reloaded.R;

import app.player3.OttApplication;

public final class ArchiveTitleGetter extends Lambda<String> implements Function0<String> {
    public static final ArchiveTitleGetter INSTANCE = new ArchiveTitleGetter();
    public ArchiveTitleGetter() {
        super(0);
    }
    @Override
    public final String invoke() {
        String title = OttApplication.cache.get(StringDecoder.decode(-5947178002075776568L));
        // With no cached title, the menu_archive string resource is used instead.
        if (title == null) {
            title = app.strings.StringResources.get(R.string.menu_archive, -5947178040730482232L);
        }
        return title;
    }
}
