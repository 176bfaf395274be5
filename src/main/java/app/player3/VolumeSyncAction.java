package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.media.AudioManager;


public final class VolumeSyncAction extends Lambda implements Function0 {
    public final AudioManager audioManager;
    public final VodPlayController.HudViews controls;

    public VolumeSyncAction(final AudioManager audioManager,
                            final VodPlayController.HudViews controls) {
        super(0);
        this.audioManager = audioManager;
        this.controls = controls;
    }

    @Override
    public Object invoke() {
        // Stream 3 is AudioManager.STREAM_MUSIC; the bar gets raw volume steps, so its max must
        // match that stream's maximum.
        int volume = audioManager.getStreamVolume(3);
        controls.volumeBar.setProgress(volume);
        return Unit.INSTANCE;
    }
}
