/*
 * Reads the current STREAM_MUSIC volume from the stored AudioManager and writes it as the progress
 * of the volume bar in the HudViews captured at construction, then returns Unit.
 */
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
        // The bar gets raw volume steps, so its max must match that stream's maximum.
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        controls.volumeBar.setProgress(volume);
        return Unit.INSTANCE;
    }
}
