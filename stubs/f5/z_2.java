// Stand-in for ExoPlayer's media DRM (scrambled f5.z_2): a DRM system and its key and provisioning requests.
package f5;

import java.util.UUID;

public interface z_2 {

    /** A key request: the data to send to the licence server. */
    final class a_2 {
        public final byte[] data;
        public final String licenseServerUrl;

        public a_2(byte[] data, String licenseServerUrl) {
            this.data = data;
            this.licenseServerUrl = licenseServerUrl;
        }
    }

    /** A provisioning request. */
    final class d_2 {
        public final byte[] data;
        public final String defaultUrl;

        public d_2(byte[] data, String defaultUrl) {
            this.data = data;
            this.defaultUrl = defaultUrl;
        }
    }

    /** Makes the DRM system for a scheme. */
    interface c_2 {
        z_2 b(UUID uuid);
    }
}
