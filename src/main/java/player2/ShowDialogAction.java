/*
 * When invoked, builds an ApplyProviderWidget from the playlist source's settings and sets up its
 * dialog on the stored activity. The settings are read at invoke time, not when the action is
 * built.
 */
package player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.playback.PlaylistSource;
import app.ui2.ApplyProviderWidget;

public final class ShowDialogAction extends Lambda implements Function0 {
    public final PlaylistSource source;
    public final Activity activity;

    @Override
    public Object invoke() {
        new ApplyProviderWidget(
                source.getSettings(), false,
                null, null, 14
        ).setUpDialog(activity);
        return Unit.INSTANCE;
    }

    public ShowDialogAction(PlaylistSource source, Activity activity) {
        super(0);
        this.source = source;
        this.activity = activity;
    }
}
