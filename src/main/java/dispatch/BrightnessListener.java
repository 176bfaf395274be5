package dispatch;

import android.view.WindowManager;
import android.widget.SeekBar;

import app.brightness.BrightnessOverlay;
import app.player3.VodPlayController;

/**
 * Brightness bar of the VOD player (0 to 255): a move by the user sets the window's brightness
 * and keeps it in BrightnessOverlay.lastBrightness, which the player applies again on its next
 * start.
 */
public final class BrightnessListener implements SeekBar.OnSeekBarChangeListener {
    public final VodPlayController.HudViews hudViews;
    public final VodPlayController controller;

    public BrightnessListener(VodPlayController.HudViews hudViews, VodPlayController controller, int mask) {
        this.hudViews = hudViews;
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        float brightness = progress / (float) seekBar.getMax();
        WindowManager.LayoutParams attributes = this.controller.activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        this.controller.activity.getWindow().setAttributes(attributes);
        BrightnessOverlay.lastBrightness = brightness;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
