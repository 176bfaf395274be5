// Stand-in for ExoPlayer's MediaCodec utilities (scrambled v5.r_2): the device's decoders for a MIME type, from android.media.MediaCodecList.
package v5;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class r_2 {
    /** The number in a codec profile or level string. */
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    private r_2() {
    }

    /** The decoders of the device for mimeType that meet the secure and tunneling needs. */
    public static List<n_2> e(String mimeType, boolean secure, boolean tunneling) throws c_2 {
        List<n_2> decoders = new ArrayList<>();
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (!type.equalsIgnoreCase(mimeType)) {
                        continue;
                    }
                    MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                    boolean isSecure = capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
                    boolean isTunneling = capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback);
                    if ((!secure || isSecure) && (!tunneling || isTunneling)) {
                        decoders.add(new n_2(info.getName(), type, isSecure, isTunneling));
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new c_2(e);
        }
        return decoders;
    }

    /** Querying the decoders failed. */
    public static final class c_2 extends Exception {
        public c_2(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }

    /** Scores a decoder; higher comes first. */
    public interface g_2 {
        int b(Object decoder);
    }
}
