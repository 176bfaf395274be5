package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.brightness.BrightnessOverlay;

/**
 * The brightness row of the VOD player's playback parameters sheet: opens the brightness sheet on
 * the player's top layer, as the live player's menu does. Going back from it reopens the playback
 * parameters sheet.
 */
public final class ProgramRefresher extends Lambda<Unit> implements Function0<Unit> {
    public final PlayerMenu menu;

    public ProgramRefresher(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public Unit invoke() {
        BrightnessOverlay.INSTANCE.showBrightnessMenu(this.menu.activity, this.menu.playerState.getHudViews().topLayer,
                new PlaybackClick(this.menu));
        return Unit.INSTANCE;
    }
}
