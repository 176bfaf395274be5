package app.settings;

import wl.beast.reloaded.R;

/**
 * Title of the media library root entry, read from resources on every call.
 */
public final class MediaLibraryTitle extends hb.Lambda implements gb.Function1 {
    public static final MediaLibraryTitle INSTANCE = new MediaLibraryTitle();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.settings_media_library);
    }

    public MediaLibraryTitle() {
        super(1);
    }
}
