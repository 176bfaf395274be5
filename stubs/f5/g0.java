// Stand-in for ExoPlayer's media DRM callback (scrambled f5.g0): answers the key (a) and provisioning (b) requests of a DRM system.
package f5;

import java.util.UUID;

public interface g0 {
    byte[] a(UUID uuid, z_2.a_2 request) throws h0_2;

    byte[] b(UUID uuid, z_2.d_2 request) throws h0_2;
}
