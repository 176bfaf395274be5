package listeners;

import android.media.AudioManager;
import android.widget.SeekBar;

import app.background.tasks.TaskScheduler;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

/**
 * Volume bar of the live player's overlay. With the in-app volume the bar is the "121" level (0 to
 * 100), stored and applied by the player's play(); otherwise it is the music stream's volume. A
 * move by the user shows the volume HUD.
 */
public final class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerLayerOverlayView overlay;

    public VolumeChangeListener(PlayerLayerOverlayView overlay, int mask) {
        this.overlay = overlay;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        if (this.overlay.remoteVolume) {
            TaskScheduler.startupTask.putSetting("121", progress);
            this.overlay.player.activity.getPlayer().play();
        } else {
            this.overlay.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
        this.overlay.showHud(PlayerLayerOverlayView.HudType.Volume);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
