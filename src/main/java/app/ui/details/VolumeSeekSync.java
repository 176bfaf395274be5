package app.ui.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.media.AudioManager;




import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class VolumeSeekSync extends Lambda implements Function0 {
    public final PlayerLayerOverlayView view;

    public VolumeSeekSync(PlayerLayerOverlayView playerLayerOverlayView) {
        super(0);
        this.view = playerLayerOverlayView;
    }

    @Override
    public final Object invoke() {
        AudioManager audioManager = this.view.audioManager;
        if (audioManager == null) {
            audioManager = null;
        }
        // The bar receives the raw volume step, not a percentage, so its range must match that
        // stream's steps.
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        this.view.getSeek_bar_volume().setProgress(streamVolume);
        return Unit.INSTANCE;
    }
}
