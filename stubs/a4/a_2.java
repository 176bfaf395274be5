// Stand-in for ExoPlayer 1's behind-live-window exception (scrambled a4.a_2): the live position moved past what was loaded.
package a4;

import java.io.IOException;

public final class a_2 extends IOException {
}
