// Stand-in for ExoPlayer's framework media DRM (scrambled f5.c0_2): the DRM system of the Android framework (android.media.MediaDrm).
package f5;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

public final class c0_2 implements z_2 {
    public final UUID uuid;
    public final MediaDrm mediaDrm;

    public c0_2(UUID uuid) throws UnsupportedSchemeException {
        this.uuid = uuid;
        this.mediaDrm = new MediaDrm(uuid);
    }
}
