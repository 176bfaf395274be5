package app.settings;

import gb.l_2;
import hb.i_2;
import org.videolan.libvlc.LibVLC;
import vlc.VlcLoader;
import wa.h_2;

public final class ReleaseVlcLibrary extends i_2 implements l_2 {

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
        // Cleared unconditionally, so later reads of VlcLoader.instance see null until it is set
        // again.
        VlcLoader.instance = null;
        return h_2.a;
    }
}
