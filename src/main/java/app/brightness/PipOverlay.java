/*
 * Shows a second, small video player over the PlayerActivity, in a layer that stays hidden until
 * it is needed. startPlayback posts a StartTask to the main handler. The task calls initPlayer,
 * which picks a player implementation from the settings, creates a matching VideoView or
 * SurfaceView, attaches it to the layer and makes the layer visible. The task then resolves the
 * channel's stream address and opens it. The layer's visibility is the shared "showing" state that
 * getItem, stop, openInPlayer and togglePause check first, and stop undoes initPlayer so the next
 * start builds a fresh player. Two bottom sheets let the user change the saved place and size, and
 * each choice is stored and applied through updateLayout.
 */
package app.brightness;

import kotlin.text.StringsKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player2.DetailsState;
import app.player2.ExoVideoPlayer;
import app.player2.NativeVideoPlayer;
import player2.PlaybackController;
import app.player2.SurfaceVideoPlayer;
import app.player2.VlcVideoPlayer;
import app.actions.ChannelManager;
import app.content.Channel;
import app.http.RequestScheduler;
import app.playback.AnalyticsLog;
import app.playback.ProviderRepository;
import app.settings.AppSettings;
import app.store.AppCache;
import app.strings.StringDecoder;
import app.ui2.BottomSheet;
import app.player3.AppState;
import app.player3.OttApplication;

import android.os.Build;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

import studio.daldefen.ottnavigator.PlayerActivity;

import wl.beast.reloaded.R;

public final class PipOverlay {
    public final PlayerActivity activity;
    public final FrameLayout pipLayer;
    /**
     * Held weakly, so the overlay does not keep the channel alive; getItem and openInPlayer treat
     * a cleared reference like no channel.
     */
    public WeakReference<Channel> itemRef;
    public DetailsState player;
    public SurfaceView pipView;
    /**
     * Set once any stream address has resolved, so the codec hint in ResolveItem appears at most
     * once for this overlay.
     */
    public boolean hintShown;
    public final PlaybackController pc;
    /**
     * Tracks only the state that togglePause set; stop resets it so each new session starts out
     * playing.
     */
    public boolean paused;
    /**
     * Decides both which view initPlayer creates and which player field, videoView or surfaceView,
     * receives it.
     */
    public boolean useVideoView;

    /**
     * The layer starts GONE, so isShowing is false until initPlayer runs.
     */
    public PipOverlay(PlayerActivity activity, PlaybackController pc) {
        this.activity = activity;
        this.pc = pc;
        pipLayer = activity.findViewById(R.id.player_pip_layer);
        pipLayer.setVisibility(View.GONE);
    }

    /**
     * Returns at once when the layer is already visible, so a second StartTask reuses the running
     * player instead of stacking another view.
     */
    public static void initPlayer(PipOverlay pipOverlay) {
        if (pipOverlay.isShowing())
            return;
        // A value of 0 means automatic: the picture-in-picture setting falls back to the main
        // player setting, and if that is also 0 the device decides.
        var implementation = AppSettings.PIP_PLAYER.intValue();
        if (implementation == 0)
            implementation = AppSettings.PLAYER.intValue();
        if (implementation == 0) {
            // Devices matching the model prefix or manufacturer name, or any device not in TV
            // mode, get implementation 1; otherwise it stays 0, which the switch below sends to
            // the default branch.
            var isAmazon = StringsKt.startsWith(Build.MODEL, "AFT", true) || StringsKt.equals(Build.MANUFACTURER, "amazon", true);
            var isTv = ChannelManager.instance.isTvMode();
            if (isAmazon || !isTv) {
                implementation = 1;
            } else {
                implementation = 0;
            }
        }
        // Mapping: 1 gives ExoVideoPlayer, 3 VlcVideoPlayer, 6 SurfaceVideoPlayer, while 5, 0 and
        // any other value give NativeVideoPlayer with a VideoView.
        DetailsState player = switch (implementation) {
            case 1 -> {
                pipOverlay.useVideoView = false;
                yield new ExoVideoPlayer(pipOverlay.activity, false);
            }
            case 3 -> {
                pipOverlay.useVideoView = false;
                yield new VlcVideoPlayer(pipOverlay.activity);
            }
            case 5 -> {
                pipOverlay.useVideoView = true;
                yield new NativeVideoPlayer(pipOverlay.activity);
            }
            case 6 -> {
                pipOverlay.useVideoView = false;
                yield new SurfaceVideoPlayer(pipOverlay.activity);
            }
            default -> {
                pipOverlay.useVideoView = true;
                yield new NativeVideoPlayer(pipOverlay.activity);
            }
        };
        player.initialize();

        final SurfaceView pipView;
        if (pipOverlay.useVideoView) {
            pipView = new VideoView(pipOverlay.activity);
        } else {
            pipView = new SurfaceView(pipOverlay.activity);
        }

        // The view is sized by updateLayout before it is added. The layer is made visible at this
        // point, so isShowing turns true from here on.
        pipOverlay.player = player;
        pipOverlay.pipView = pipView;
        pipOverlay.updateLayout();
        pipOverlay.pipLayer.setVisibility(View.VISIBLE);

        // The overlay takes no clicks or focus, so remote and touch input keep going to the main
        // player screen.
        pipView.setClickable(false);
        pipView.setFocusable(false);
        pipView.setEnabled(false);
        // Places this surface in the media overlay layer, so it draws above the main player's
        // video surface.
        pipView.setZOrderMediaOverlay(true);
        pipOverlay.pipLayer.addView(pipView);
        // The view is handed to the player only after it is attached to the layer.
        if (pipOverlay.useVideoView) {
            player.videoView = (VideoView) pipView;
        } else {
            player.surfaceView = pipView;
        }
    }

    /**
     * Returns null when the overlay is hidden or when the channel has already been collected.
     */
    public Channel getItem() {
        if (!isShowing()) return null;
        return itemRef != null ? itemRef.get() : null;
    }

    public boolean isShowing() {
        return pipLayer.getVisibility() == View.VISIBLE;
    }

    public void showPlaceDialog(Function0<Unit> callback) {
        // The saved place key decides which entries are shown as checked; each entry's key is what
        // PlaceSelected stores.
        var place = AppSettings.readString(AppSettings.PIP_PLACE, false, 1, null);
        var item = new BottomSheet(OttApplication.getInstance().getString(R.string.change_pip_place), new ActionCallback(callback), false, 4);
        AppSettings.PIP_PLACES.entrySet().forEach(entry -> {
            BottomSheet.addItem(item, null, entry.getValue(), null, 0, null, false, false, null, null,
                    null, null, Objects.equals(place, entry.getKey()), Objects.equals(place, entry.getKey()), null, null,
                    null, null, null, new PlaceSelected(entry, this, callback), 255997);
        });
        item.present(activity);
    }

    /**
     * Same flow as showPlaceDialog, but for the saved size; here each entry's value is used as the
     * label string.
     */
    public void showSizeDialog(Function0<Unit> callback) {
        var size = AppSettings.readString(AppSettings.PIP_SIZE, false, 1, null);
        var item = new BottomSheet(OttApplication.getInstance().getString(R.string.change_pip_size), new SizeCallback(callback), false, 4);
        AppSettings.PIP_SIZES.entrySet().forEach(entry -> {
            BottomSheet.addItem(item, entry.getValue(), 0, null, 0, null, false, false, null, null,
                    null, null, Objects.equals(size, entry.getKey()), Objects.equals(size, entry.getKey()), null, null,
                    null, null, null, new SizeSelected(entry, this, callback), 255998);
        });
        item.present(activity);
    }

    /**
     * Positions the layer by the saved place and sizes it as a percentage of the screen, editing
     * the layer's existing layout params object in place.
     */
    public void updateLayout() {
        var params = (FrameLayout.LayoutParams) pipLayer.getLayoutParams();
        var place = AppSettings.readString(AppSettings.PIP_PLACE, false, 1, null);
        // Unknown or missing places fall back to the top right corner.
        if (place != null) {
            switch (place) {
                case "tl" -> params.gravity = Gravity.START | Gravity.TOP;
                case "tc" -> params.gravity = Gravity.CENTER | Gravity.TOP;
                case "bl" -> params.gravity = Gravity.START | Gravity.BOTTOM;
                case "bc" -> params.gravity = Gravity.CENTER | Gravity.BOTTOM;
                case "cl" -> params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                case "cr" -> params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                case "br" -> params.gravity = Gravity.END | Gravity.BOTTOM;
                default -> params.gravity = Gravity.END | Gravity.TOP;
            }
        } else {
            params.gravity = Gravity.END | Gravity.TOP;
        }
        // Example: a size of 30 on a 1920x1080 screen gives scale 0.3, so the layer is 576x324.
        var scale = AppSettings.readInt(AppSettings.PIP_SIZE, false, 1, null) * 0.01;
        var screenSize = ChannelManager.instance.getScreenSize(activity);
        params.width = (int) (((Number) screenSize.getFirst()).intValue() * scale);
        params.height = (int) (((Number) screenSize.getSecond()).intValue() * scale);
        var pipView = this.pipView;
        if (pipView != null) {
            // The video view gets fresh params of the same size, centred horizontally at the top
            // of the layer, so it fills the layer exactly.
            var layout = new FrameLayout.LayoutParams(params.width, params.height);
            layout.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            pipView.setLayoutParams(layout);
        }
    }

    /**
     * Wraps the caller's callback so it can be passed to the place sheet; invoking it just runs
     * that callback.
     */
    private static class ActionCallback extends Lambda<Unit> implements Function0<Unit> {
        private final Function0<Unit> action;

        @Override
        public Unit invoke() {
            action.invoke();
            return Unit.INSTANCE;
        }

        public ActionCallback(Function0<Unit> action) {
            super(0);
            this.action = action;
        }
    }

    /**
     * Same wrapper as ActionCallback, passed to the size sheet.
     */
    private static class SizeCallback extends Lambda<Unit> implements Function0<Unit> {
        private final Function0<Unit> action;

        @Override
        public Unit invoke() {
            action.invoke();
            return Unit.INSTANCE;
        }

        public SizeCallback(Function0<Unit> action) {
            super(0);
            this.action = action;
        }
    }

    /**
     * Saves the chosen place, moves the layer at once, then reopens the sheet with the same
     * callback so the new choice shows as checked.
     */
    private static class PlaceSelected extends Lambda<Unit> implements Function0<Unit> {
        private final Map.Entry<String, Integer> entry;
        private final PipOverlay overlay;
        private final Function0<Unit> callback;

        @Override
        public Unit invoke() {
            AppSettings.Companion.set(AppSettings.PIP_PLACE, entry.getKey());
            overlay.updateLayout();
            overlay.showPlaceDialog(callback);
            return Unit.INSTANCE;
        }

        public PlaceSelected(Map.Entry<String, Integer> entry, PipOverlay overlay, Function0<Unit> callback) {
            super(0);
            this.entry = entry;
            this.overlay = overlay;
            this.callback = callback;
        }
    }

    /**
     * Saves the chosen size, resizes the layer at once, then reopens the size sheet with the same
     * callback.
     */
    private static class SizeSelected extends Lambda<Unit> implements Function0<Unit> {
        private final Map.Entry<String, String> entry;
        private final PipOverlay overlay;
        private final Function0<Unit> callback;

        @Override
        public Unit invoke() {
            AppSettings.Companion.set(AppSettings.PIP_SIZE, entry.getKey());
            overlay.updateLayout();
            overlay.showSizeDialog(callback);
            return Unit.INSTANCE;
        }

        public SizeSelected(Map.Entry<String, String> entry, PipOverlay overlay, Function0<Unit> callback) {
            super(0);
            this.entry = entry;
            this.overlay = overlay;
            this.callback = callback;
        }
    }

    /**
     * Yields a Triple of (stream address, channel, null), or null when no provider is found or the
     * provider returns no address.
     */
    private static class ResolveItem extends Lambda<Triple<? extends String, ? extends Channel, ? extends Channel>> implements Function0<Triple<? extends String, ? extends Channel, ? extends Channel>> {
        private final Channel channel;
        private final PipOverlay overlay;

        @Override
        public Triple<? extends String, ? extends Channel, ? extends Channel> invoke() {
            var source = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, channel, false, 2);
            var uri = source != null ? source.getUrl(channel) : null;
            if (uri != null) {
                // The hint is shown only while the picture-in-picture player setting is automatic
                // (0), and only before the first successful resolve.
                if (!overlay.hintShown && AppSettings.PIP_PLAYER.intValue() == 0) {
                    ChannelManager.instance.showMessage(overlay.activity, OttApplication.getInstance().getString(R.string.change_codec_if_no_playback), 1500);
                }
                overlay.hintShown = true;
            }
            return uri != null ? new Triple<>(uri, channel, null) : null;
        }

        public ResolveItem(Channel channel, PipOverlay overlay) {
            super(0);
            this.channel = channel;
            this.overlay = overlay;
        }
    }

    /**
     * Runs on the main thread through the handler in startPlayback; every step sits inside one
     * try, so a failure is reported rather than thrown out of the handler.
     */
    private static class StartTask implements Runnable {
        private final PipOverlay overlay;
        private final Channel channel;

        public final void run() {
            try {
                // Does nothing if the overlay is already showing, so the existing player is reused
                // for the new channel.
                PipOverlay.initPlayer(overlay);
                overlay.itemRef = new WeakReference<>(channel);
                AppState.playerRef = new WeakReference<>(channel);
                AnalyticsLog.logEvent(StringDecoder.decode(-5947246867581400632L), StringDecoder.decode(-5947246919121008184L), "start");

                var player = overlay.player;
                if (player != null) {
                    // If the address cannot be resolved, the player stays visible with nothing
                    // opened.
                    var resolved = new ResolveItem(channel, overlay).invoke();
                    if (resolved != null) {
                        player.open(resolved.getFirst(), channel, null);
                    }
                }
                // Stores the channel number under global key "136"; stop clears it back to an
                // empty string.
                AppCache.INSTANCE.putGlobalValue("136", channel.number);
            } catch (Exception exception) {
                RequestScheduler.INSTANCE.reportError(exception, null);
            }
        }

        public StartTask(WeakReference<PipOverlay> firstRef, WeakReference<PipOverlay> secondRef, WeakReference<PipOverlay> thirdRef, PipOverlay overlay, Channel channel) {
            this.overlay = overlay;
            this.channel = channel;
        }
    }

    /**
     * The task is only posted, so playback begins after this method returns, not during it.
     */
    public void startPlayback(Channel channel) {
        long delay = -1L;
        var task = new StartTask(null, null, null, this, channel);
        // Runs on the main thread, right away when there is no delay.
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(task);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
        }
    }

    /**
     * Does nothing when hidden. Otherwise it releases the player before removing its view, hides
     * the layer, and clears the fields so isShowing is false and initPlayer can build a new
     * player.
     */
    public void stop() {
        if (!isShowing()) return;

        var player = this.player;
        if (player != null) {
            player.releasePlayer();
        }
        pipLayer.removeView(pipView);
        var videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.surfaceView = null;
        }
        pipLayer.setVisibility(View.GONE);
        AppCache.INSTANCE.putGlobalValue("136", "");

        this.player = null;
        pipView = null;
        paused = false;
    }

    /**
     * Acts only while showing, while the weak channel reference is still set, and when the
     * controller is in mode 0 with a different channel than the overlay's.
     */
    public void openInPlayer() {
        if (!isShowing()) return;
        var channel = itemRef != null ? itemRef.get() : null;
        if (channel == null) return;

        PlaybackController controller = pc;
        if (controller.mode == 0 && !Objects.equals(channel, controller.channel)) {
            // A paused overlay is not stopped here, so the posted StartTask reuses its player,
            // since initPlayer returns early while showing.
            if (player != null && !paused) {
                stop();
            }
            // Posts the main controller's channel to the overlay and starts the main player with
            // the overlay's channel; the posted task runs after startPlaybackDefault is called.
            startPlayback(pc.channel);
            PlayerActivity.startPlaybackDefault(activity, 0, null, channel, null, 0, 0L, false, 112);
        }
    }

    /**
     * Flips the flag first and then drives the player from the new value, so two calls return to
     * the starting state.
     */
    public void togglePause() {
        if (!isShowing()) return;
        paused = !paused;
        activity.getPlayerHud();
        var player = this.player;
        if (player != null) {
            if (paused) {
                player.pause();
            } else {
                player.play();
            }
        }
    }
}
