/*
 * Turns a MediaPlayer error into an on-screen message naming both codes. For example, what 100
 * with extra -1004 shows as media error 100 (server died) -1004 + (network io error). Codes
 * without a case show as ?.
 */
package app.player;

import android.media.MediaPlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {

    public final VideoPlayer owner;

    @Override
    public final boolean onError(MediaPlayer player, int whatCode, int extraCode) {
        VideoPlayer videoPlayer = this.owner;
        StringBuilder whatBuilder = new StringBuilder().append(whatCode).append(" (");
        String whatDescription = "?";
        switch (whatCode) {
            case 1:
                whatDescription = "unspecified";
                break;
            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK /* 200 */:
                whatDescription = "not valid progressive";
                break;
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED /* 100 */:
                // A server-died error also marks the owner blocked before the message is shown.
                videoPlayer.blocked = true;
                whatDescription = "server died";
                break;
        }
        String whatLabel = whatBuilder.append(whatDescription).append(')').toString();
        StringBuilder extraBuilder = new StringBuilder().append(extraCode).append(" + (");
        String extraDescription = "?";
        switch (extraCode) {
            // Integer.MIN_VALUE is MediaPlayer's MEDIA_ERROR_SYSTEM extra code, and -1010 is its
            // MEDIA_ERROR_UNSUPPORTED.
            case Integer.MIN_VALUE:
                extraDescription = "system error";
                break;
            case -1010:
                extraDescription = "not supported";
                break;
            case MediaPlayer.MEDIA_ERROR_MALFORMED /* -1007 */:
                extraDescription = "malformed stream";
                break;
            case MediaPlayer.MEDIA_ERROR_IO /* -1004 */:
                extraDescription = "network io error";
                break;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT /* -110 */:
                extraDescription = "timeout";
                break;
        }
        videoPlayer.state.activity.showMessage("media error " + whatLabel + ' ' + (extraBuilder.append(extraDescription).append(')').toString()), false);
        // Returning true reports the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }

    public PlaybackErrorListener(VideoPlayer videoPlayer) {
        this.owner = videoPlayer;
    }
}
