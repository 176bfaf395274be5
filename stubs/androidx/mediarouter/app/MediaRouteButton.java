// Stand-in for androidx.mediarouter.app.MediaRouteButton: the cast button; with no cast device here it is a plain view.
package androidx.mediarouter.app;

import android.content.Context;
import android.view.View;

public class MediaRouteButton extends View {
    public MediaRouteButton(Context context) {
        super(context);
    }
}
