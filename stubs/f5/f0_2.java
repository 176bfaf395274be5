// Stand-in for ExoPlayer's local media DRM callback (scrambled f5.f0_2): answers key requests with keys given in advance.
package f5;

import java.util.UUID;

public final class f0_2 implements g0 {
    private final byte[] keyResponse;

    public f0_2(byte[] keyResponse) {
        this.keyResponse = keyResponse;
    }

    @Override
    public byte[] a(UUID uuid, z_2.a_2 request) {
        return keyResponse;
    }

    @Override
    public byte[] b(UUID uuid, z_2.d_2 request) {
        throw new UnsupportedOperationException();
    }
}
