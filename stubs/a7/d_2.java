// Stand-in for ExoPlayer's player notification manager (scrambled a7.d_2): what the playback notification shows.
package a7;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import a5.n1_2;

public final class d_2 {

    private d_2() {
    }

    /** Gives the notification its texts, picture and tap action. */
    public interface d_3 {
        CharSequence a(n1_2 player);

        CharSequence e(n1_2 player);

        CharSequence c(n1_2 player);

        Bitmap b(n1_2 player, b_2 callback);

        PendingIntent d(n1_2 player);
    }

    /** Takes a picture loaded later. */
    public interface b_2 {
    }
}
