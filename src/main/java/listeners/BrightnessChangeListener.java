package listeners;

import android.view.WindowManager;
import android.widget.SeekBar;

import app.brightness.BrightnessOverlay;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

/**
 * Brightness bar of the live player's overlay (0 to 255): a move by the user sets the window's
 * brightness, keeps it in BrightnessOverlay.lastBrightness for the next start, and shows the
 * brightness HUD.
 */
public final class BrightnessChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerLayerOverlayView overlay;

    public BrightnessChangeListener(PlayerLayerOverlayView overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        float brightness = progress / (float) seekBar.getMax();
        WindowManager.LayoutParams attributes = this.overlay.player.activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        this.overlay.player.activity.getWindow().setAttributes(attributes);
        BrightnessOverlay.lastBrightness = brightness;
        this.overlay.showHud(PlayerLayerOverlayView.HudType.Brightness);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
