package app.studio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.content.Channel;
import app.content.Episode;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;
import app.player2.DetailsState;
import app.player2.ExoVideoPlayer;
import app.player2.NativeVideoPlayer;
import app.player2.SurfaceVideoPlayer;
import app.player2.VlcVideoPlayer;
import app.settings.AppSettings;

import kotlin.jvm.functions.Function0;

import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

/**
 * One tile of the studio grid: plays a channel, or an ended programme of its archive, in its own
 * preview player, with the tile number, channel icon, channel title and programme title shown
 * over the video. The studio mutes all tiles but one and stops and releases them through
 * {@link #lifecycle}.
 */
public final class ChannelView extends FrameLayout {
    /** Pause, resume, stop and release of the tile's player, as the studio's own lifecycle runs. */
    public final Lifecycle lifecycle = new Lifecycle();
    /** Set once the player was stopped and released; the studio replays lastChannel on resume. */
    public boolean stopped;
    public Channel lastChannel;
    public Epg lastEpg;

    private DetailsState player;
    private Channel channel;
    private Epg epg;
    private final View videoView;
    private final TextView textIndex;
    private final LinearLayout textHolder;
    private final ChannelIconView channelIcon;
    private final TextView channelTitle;
    private final TextView showTitle;

    public ChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        // Players 1, 3 and 6 draw on a plain surface; the others need a VideoView.
        int codec = getCodec();
        if (codec == 1 || codec == 3 || codec == 6) {
            this.videoView = new SurfaceView(context);
        } else {
            this.videoView = new VideoView(context);
        }
        addView(this.videoView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        this.textIndex = new TextView(context);
        this.textIndex.setVisibility(View.GONE);
        addView(this.textIndex, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        this.textHolder = new LinearLayout(context);
        this.textHolder.setOrientation(LinearLayout.HORIZONTAL);
        this.textHolder.setVisibility(View.GONE);
        this.channelIcon = new ChannelIconView(context, null);
        this.textHolder.addView(this.channelIcon);
        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.VERTICAL);
        this.channelTitle = new TextView(context);
        this.showTitle = new TextView(context);
        titles.addView(this.channelTitle);
        titles.addView(this.showTitle);
        this.textHolder.addView(titles);
        addView(this.textHolder, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public ChannelView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /** The player type chosen in settings: 1 ExoPlayer, 3 libVLC, 6 surface player, else the system player. */
    private static int getCodec() {
        return AppSettings.PLAYER.intValue();
    }

    /**
     * Plays the channel from the start of epg when that programme has ended, else live. The
     * callback runs once the stream is opened. A channel with no source, or no address, shows
     * nothing.
     */
    public final void play(Channel channel, Epg epg, Function0<?> onStarted) {
        this.channel = channel;
        this.epg = epg;
        this.lastChannel = channel;
        this.lastEpg = epg;
        PlaylistSource source = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, channel, false, 2);
        if (source == null) {
            return;
        }
        String url;
        if (epg != null && epg.endTime < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
            url = source.getLabel(channel, new Episode(epg), 0);
        } else {
            url = source.getUrl(channel);
        }
        if (url == null) {
            return;
        }
        DetailsState player = this.player;
        if (player == null) {
            int codec = getCodec();
            if (codec == 1) {
                player = new ExoVideoPlayer(getContext(), epg == null);
            } else if (codec == 3) {
                player = new VlcVideoPlayer(getContext());
            } else if (codec == 6) {
                player = new SurfaceVideoPlayer(getContext());
            } else {
                player = new NativeVideoPlayer(getContext());
            }
            // VideoView is itself a SurfaceView, so it is checked first.
            if (this.videoView instanceof VideoView) {
                player.videoView = (VideoView) this.videoView;
            } else {
                player.surfaceView = (SurfaceView) this.videoView;
            }
            // Tiles start without sound; the studio gives it to one tile.
            player.startMuted = true;
            player.initialize();
            this.player = player;
        } else {
            player.stop();
        }
        player.open(url, channel, epg);
        if (onStarted != null) {
            onStarted.invoke();
        }
    }

    public final DetailsState getPlayer() {
        return this.player;
    }

    public final Channel getChannel() {
        return this.channel;
    }

    public final Epg getEpg() {
        return this.epg;
    }

    public final TextView getTextIndex() {
        return this.textIndex;
    }

    public final LinearLayout getTextHolder() {
        return this.textHolder;
    }

    public final ChannelIconView getChannelIcon() {
        return this.channelIcon;
    }

    public final TextView getChannelTitle() {
        return this.channelTitle;
    }

    public final TextView getShowTitle() {
        return this.showTitle;
    }

    /** Hands the studio's lifecycle steps on to the tile's player. */
    public final class Lifecycle {
        public final void pause() {
            if (player != null) {
                player.pause();
            }
        }

        public final void resume() {
            if (player != null) {
                player.play();
            }
        }

        public final void stop() {
            if (player != null) {
                player.stop();
            }
        }

        /** Frees the player; the next play creates a new one. */
        public final void release() {
            if (player != null) {
                player.releasePlayer();
                player = null;
            }
        }
    }
}
