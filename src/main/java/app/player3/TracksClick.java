/*
 * Opens a track overview sheet: invoke builds a BottomSheet with one entry each for video, audio
 * and subtitle tracks, labels each with the number of tracks PlayerFactory reports for that kind,
 * and presents it on the controller's activity. Choosing an entry runs a ShowTrackAction for the
 * same kind.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player.PlayerFactory;
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;

public final class TracksClick extends Lambda implements Function0 {
    public final PlayerMenu menu;

    public TracksClick(PlayerMenu $receiver) {
        super(0);
        this.menu = $receiver;
    }

    @Override
    public Object invoke() {
        BottomSheet sheet = new BottomSheet(OttApplication.getInstance().getString(R.string.media_tracks), null, false, 6);
        // Type codes pair as 2 for video, 1 for audio and 3 for subtitles, and each
        // ShowTrackAction gets the same code as its count. Counts are taken once, when the sheet
        // is built; with three video tracks this label reads the video string followed by " (3)".
        BottomSheet.addItem(sheet, OttApplication.getInstance().getString(R.string.media_tracks_video) + " (" + PlayerFactory.INSTANCE.getTrackInfos(this.menu.playerState.player, this.menu.playerState.trackSelector, 2).size() + ")", 0, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.n3, null, null, null, false, null, null, null, null, null, new ShowTrackAction(this.menu.playerState, 2), 261886);
        BottomSheet.addItem(sheet, OttApplication.getInstance().getString(R.string.media_tracks_audio) + " (" + PlayerFactory.INSTANCE.getTrackInfos(this.menu.playerState.player, this.menu.playerState.trackSelector, 1).size() + ")", 0, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.b2, null, null, null, false, null, null, null, null, null, new ShowTrackAction(this.menu.playerState, 1), 261886);
        BottomSheet.addItem(sheet, OttApplication.getInstance().getString(R.string.media_tracks_sub) + " (" + PlayerFactory.INSTANCE.getTrackInfos(this.menu.playerState.player, this.menu.playerState.trackSelector, 3).size() + ")", 0, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.G0, null, null, null, false, null, null, null, null, null, new ShowTrackAction(this.menu.playerState, 3), 261886);
        sheet.present(this.menu.playerState.activity);
        return Unit.INSTANCE;
    }
}
