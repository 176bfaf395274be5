package app.appbar;

import android.app.Dialog;
import android.content.Context;

/**
 * Plain dialog base of the status dialog; theme 0 takes the context's dialog theme.
 */
public class CompatDialog extends Dialog {
    public CompatDialog(Context context, int themeRes) {
        super(context, themeRes);
    }
}
