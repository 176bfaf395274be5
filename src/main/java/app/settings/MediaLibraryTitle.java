/*
 * Title of the MainSettings root group, resolved from string resources on each call;
 * MediaLibraryAction uses the same resource as its status dialog title.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class MediaLibraryTitle extends Lambda implements Function1 {
    public static final MediaLibraryTitle INSTANCE = new MediaLibraryTitle();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.settings_media_library);
    }

    public MediaLibraryTitle() {
        super(1);
    }
}
