// Stand-in for ExoPlayer's MediaCodec selector (scrambled v5.p_2): the decoders for a MIME type.
package v5;

import java.util.List;

public interface p_2 {
    List a(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws r_2.c_2;
}
