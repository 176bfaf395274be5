// Stand-in for ExoPlayer's parser exception (scrambled a5.i1): the loaded data isn't in the expected format.
package a5;

import java.io.IOException;

public class i1 extends IOException {

    i1(String message, Throwable cause) {
        super(message, cause);
    }

    public static i1 a(String message, Throwable cause) {
        return new i1(message, cause);
    }
}
