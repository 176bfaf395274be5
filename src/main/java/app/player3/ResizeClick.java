/*
 * Steps the resize mode and reapplies the video layout: invoke advances skipSeconds on the
 * controller, wrapping it within 1 to 8, then passes video size, frame size, aspect ratio,
 * brightness values, the new mode and the HUD's surface and holder views to
 * ViewScaler.shared.scaleLayout.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.details.ViewScaler;

public final class ResizeClick extends Lambda implements Function0 {
    public final PlayerMenu menu;

    public ResizeClick(PlayerMenu $receiver) {
        super(0);
        this.menu = $receiver;
    }

    @Override
    public Object invoke() {
        VodPlayController $this$apply = this.menu.playerState;
        $this$apply.skipSeconds = $this$apply.skipSeconds + 1;
        // Wraps after the last mode: 8 becomes 9 and is reset to 1, while a starting 0 simply
        // steps to 1.
        if ($this$apply.skipSeconds > 8) {
            $this$apply.skipSeconds = 1;
        }
        ViewScaler.shared.scaleLayout($this$apply.videoWidth, $this$apply.videoHeight, $this$apply.frameWidth, $this$apply.frameHeight, ((double) ($this$apply.aspectWidth * $this$apply.frameWidth)) / ($this$apply.aspectHeight * $this$apply.frameHeight), ((Number) $this$apply.defaultBrightness.getValue()).doubleValue(), ((Number) $this$apply.maxBrightness.getValue()).doubleValue(), $this$apply.skipSeconds, null, $this$apply.getHudViews().surfaceView, $this$apply.getHudViews().playHolder);
        return Unit.INSTANCE;
    }
}
