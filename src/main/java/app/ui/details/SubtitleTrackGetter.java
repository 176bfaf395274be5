/*
 * Each invoke reads the overlay view's player, asks ChannelManager.getScreenSize for that player's
 * activity, and returns the first value of the resulting pair as an Integer. The lookup repeats on
 * every call, with nothing cached.
 */
package app.ui.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;



import player2.PlaybackController;

import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class SubtitleTrackGetter extends Lambda implements Function0 {
    public SubtitleTrackGetter(PlayerLayerOverlayView playerLayerOverlayView) {
        super(0);
        this.view = playerLayerOverlayView;
    }

    @Override
    public final Object invoke() {
        ChannelManager channelManager = ChannelManager.instance;
        PlaybackController playbackController = this.view.player;
        if (playbackController == null) {
            playbackController = null;
        }
        return (Integer) channelManager.getScreenSize(playbackController.activity).getFirst();
    }

    public final PlayerLayerOverlayView view;
}
