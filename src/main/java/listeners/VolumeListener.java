package listeners;

import android.media.AudioManager;
import android.widget.SeekBar;

import app.background.tasks.TaskScheduler;
import app.player3.VodPlayController;

/**
 * Volume bar of the VOD player. With the in-app volume the bar is the "121" level (0 to 100),
 * stored and applied to the player; otherwise it is the music stream's volume.
 */
public final class VolumeListener implements SeekBar.OnSeekBarChangeListener {
    public final VodPlayController.HudViews hudViews;
    public final VodPlayController controller;

    public VolumeListener(VodPlayController.HudViews hudViews, VodPlayController controller) {
        this.hudViews = hudViews;
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        if (this.hudViews.useCustomVolume) {
            TaskScheduler.startupTask.putSetting("121", progress);
            a5.w1_2 player = this.controller.player;
            if (player != null) {
                player.f0(progress / 100.0f);
            }
        } else {
            AudioManager audioManager = (AudioManager) this.controller.activity.getSystemService("audio");
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
