/*
 * Title supplier of VodItem. A title held in OttApplication.cache under a decoded key is used when
 * present.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

import wl.beast.reloaded.R;

import app.player3.OttApplication;

public final class VodTitleGetter extends Lambda<String> implements Function0<String> {
    public static final VodTitleGetter INSTANCE = new VodTitleGetter();
    public VodTitleGetter() {
        super(0);
    }
    @Override
    public final String invoke() {
        String libraryTitle = OttApplication.cache.get(StringDecoder.decode(-5947178702155445816L));
        // With no cached title, the settings_media_library string resource is used instead.
        if (libraryTitle == null) {
            libraryTitle = app.strings.StringResources.get(R.string.settings_media_library, -5947178723630282296L);
        }
        return libraryTitle;
    }
}
