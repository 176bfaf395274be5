package player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;

import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * Starts of a channel that PlaybackGate hands on instead of the built-in player: channels with an
 * "ext" route and channels set to the outside player (4).
 */
public final class PlayerSession {
    private PlayerSession() {
    }

    public static final class Opener {
        private Opener() {
        }

        /**
         * Run on the scheduler: resolves the stream URL through the channel's playlist source (the
         * live URL, or the archive URL of the episode) and posts its opening outside the player to
         * the main thread.
         */
        public static final class OpenTask extends Lambda implements Function0 {
            public final Episode episode;
            public final Channel channel;
            public final boolean startLive;
            public final PlayerActivity activity;

            public OpenTask(Episode episode, Channel channel, boolean startLive, PlayerActivity activity) {
                super(0);
                this.episode = episode;
                this.channel = channel;
                this.startLive = startLive;
                this.activity = activity;
            }

            @Override
            public Object invoke() {
                PlaylistSource source = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, this.channel, false, 2);
                String url;
                if (source == null) {
                    url = this.channel.url;
                } else if (!this.startLive && this.episode != null) {
                    url = source.getLabel(this.channel, this.episode, 0);
                } else {
                    url = source.getUrl(this.channel);
                }
                RequestScheduler.mainHandler.getValue().post(new OpenExternalRunnable(null, null, null, this.channel, url,
                        this.activity, this.channel.getDisplayName(), false));
                return Unit.INSTANCE;
            }
        }
    }
}
