package app.appbar;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The alert dialog of the seek and progress widgets. Its content view is set through
 * getController(), which is the dialog itself here.
 */
public class AppDialog extends AlertDialog {
    public AppDialog(Context context, int themeRes) {
        super(context, themeRes);
    }

    public final AppDialog getController() {
        return this;
    }
}
