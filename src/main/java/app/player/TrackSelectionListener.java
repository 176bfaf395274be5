package app.player;

import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.ui.TrackSelectionView;

/**
 * Captures what the track dialog callback needs: the parameters and renderer index from when the
 * dialog opened, the mapped track info, the dialog itself and the receiver for the chosen track.
 */
public final class TrackSelectionListener implements TrackSelectionView.d_2 {
    public final z6.f_2.d_2 parameters;
    public final int rendererIndex;
    public final Function1 receiver;
    public final z6.i_2.a_2 mappedTrackInfo;
    public final PlayerFactory.TrackSelectionHelper helper;
    public final AlertDialog dialog;

    public TrackSelectionListener(z6.f_2.d_2 parameters, int rendererIndex, Function1 receiver,
            z6.i_2.a_2 mappedTrackInfo, PlayerFactory.TrackSelectionHelper helper, AlertDialog dialog) {
        this.parameters = parameters;
        this.rendererIndex = rendererIndex;
        this.receiver = receiver;
        this.mappedTrackInfo = mappedTrackInfo;
        this.helper = helper;
        this.dialog = dialog;
    }
}
