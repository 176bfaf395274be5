package player2;

import android.app.Activity;

import app.playback.PlaylistSource;
import app.ui2.ApplyProviderWidget;

/**
 * Each call builds a new ApplyProviderWidget from the source's current settings and sets up its
 * dialog on the given activity.
 */
public final class ShowDialogAction extends hb.i_2 implements gb.a_2 {
    public final PlaylistSource source;
    public final Activity activity;

    @Override
    public Object invoke() {
        new ApplyProviderWidget(
                source.getSettings(), false,
                null, null, 14
        ).setUpDialog(activity);
        return wa.h_2.a;
    }

    public ShowDialogAction(PlaylistSource source, Activity activity) {
        super(0);
        this.source = source;
        this.activity = activity;
    }
}
