/*
 * A function that ArchiveSetting attaches to the VLC_QUALITY entry. It ignores its argument and
 * returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.videolan.libvlc.LibVLC;
import vlc.VlcLoader;

public final class ReleaseVlcLibrary extends Lambda implements Function1 {

    public static final ReleaseVlcLibrary INSTANCE = new ReleaseVlcLibrary();

    public ReleaseVlcLibrary() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Releases the shared LibVLC instance and forgets it
        LibVLC libVLC = VlcLoader.instance;
        if (libVLC != null) {
            libVLC.release();
        }
        // The field is cleared even when it was already null, so a second call finds null and
        // skips release.
        VlcLoader.instance = null;
        return Unit.INSTANCE;
    }
}
