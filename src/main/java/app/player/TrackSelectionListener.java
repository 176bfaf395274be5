/*
 * Callback that TrackSelectionHelper wires into a TrackSelectionView. It holds the parameters read
 * when the dialog opened, the renderer index, the receiver, the mapped track info, the helper
 * whose selector it updates, and the dialog it closes.
 */
package app.player;

import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.List;

import app.media.TrackInfo;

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

    /**
     * Applies the choice to the track selector, hands the chosen track (id group * 100 + format,
     * as getTrackInfos numbers them; null for off or auto) to the receiver and closes the dialog.
     */
    @Override
    public void a(boolean isDisabled, List<z6.f_2.f_3> overrides) {
        // Only the first override counts; the view is set up to disallow multiple overrides.
        z6.f_2.f_3 override = overrides.isEmpty() ? null : overrides.get(0);
        // The new parameters start from the snapshot taken when the dialog opened, so selector
        // changes made since then are replaced.
        z6.f_2.e builder = parameters.buildUpon().i(rendererIndex, isDisabled);
        helper.delegate.i(builder.setSelectionOverride(rendererIndex, override).e());
        TrackInfo track = null;
        if (override != null) {
            // Example: an override on group 2 whose first track is 1 gives id 201, the same id
            // getTrackInfos gives that format.
            a5.s0_2 format = mappedTrackInfo.c[rendererIndex].f[override.e].f[override.tracks[0]];
            String name = new a7.b_2(dialog.getContext().getResources()).a(format);
            track = new TrackInfo(override.e * 100 + override.tracks[0], name, format.g, format.f);
        }
        receiver.invoke(track);
        dialog.dismiss();
    }
}
