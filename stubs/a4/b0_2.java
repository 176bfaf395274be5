// Stand-in for ExoPlayer 1's parser exception (scrambled a4.b0_2): the loaded data isn't in the expected format.
package a4;

import java.io.IOException;

public class b0_2 extends IOException {

    public b0_2(String message) {
        super(message);
    }
}
