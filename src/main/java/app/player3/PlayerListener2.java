package app.player3;

import app.ui.details.ViewScaler;

/**
 * Video size listener of one VodPlayController: records the decoded size and the pixel aspect
 * ratio, then lays the surface out again in the current resize mode, as ResizeClick does.
 */
public final class PlayerListener2 implements d7.k_2 {
    public final VodPlayController player;

    public PlayerListener2(VodPlayController player) {
        this.player = player;
    }

    @Override
    public void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Sizes of zero or below are ignored, so the previous sizes and aspect stay.
        if (width <= 0 || height <= 0) {
            return;
        }
        VodPlayController controller = this.player;
        controller.videoWidth = width;
        controller.videoHeight = height;
        // The pixel aspect ratio as a small fraction, the way ExoPlayerEngine keeps it: denominators
        // 1 to 49 are tried; 1.3333 gives 4/3. With no fraction within 0.01 the old one stays.
        for (int denominator = 1; denominator < 50; denominator++) {
            int numerator = (int) (denominator * pixelWidthHeightRatio + 0.5d);
            if (Math.abs(((double) pixelWidthHeightRatio) - (((double) numerator) / ((double) denominator))) < 0.01d) {
                controller.aspectWidth = numerator;
                controller.aspectHeight = denominator;
                break;
            }
        }
        controller.frameWidth = width;
        controller.frameHeight = height;
        ViewScaler.shared.scaleLayout(controller.videoWidth, controller.videoHeight, controller.frameWidth, controller.frameHeight,
                ((double) (controller.aspectWidth * controller.frameWidth)) / (controller.aspectHeight * controller.frameHeight),
                ((Number) controller.defaultBrightness.getValue()).doubleValue(), ((Number) controller.maxBrightness.getValue()).doubleValue(),
                controller.skipSeconds, null, controller.getHudViews().surfaceView, controller.getHudViews().playHolder);
    }
}
