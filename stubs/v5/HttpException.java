// Stand-in for ExoPlayer's decoder failure (v5.HttpException, in ExoPlayer's mediacodec package): a decoder of the
// stream's format failed, with the decoder's diagnostic information. The stand-in engine decodes nothing, so nothing
// throws it.
package v5;

public class HttpException extends Exception {
    /** The decoder's diagnostic information, or null. */
    public final String statusCode;

    public HttpException(String message, Throwable cause, String statusCode) {
        super(message, cause);
        this.statusCode = statusCode;
    }
}
