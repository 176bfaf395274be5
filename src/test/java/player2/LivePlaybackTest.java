package player2;

import static app.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.Screens;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;
import app.player.ExoPlayerEngine;
import app.playback.MediaCategory;
import app.player3.FlagsHolder;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.ErrorOption;
import app.settings.Preferences;
import app.ui2.ActivityController;
import app.ui2.ResetIntValue;
import studio.daldefen.ottnavigator.PlayerActivity;
import wl.beast.reloaded.R;

/**
 * A live channel from a local server plays on each engine (1 ExoPlayer 2, 6 ExoPlayer 1, 3 libVLC),
 * and a refused port brings the error sheet. Each test begins behind the integrity check.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePlaybackTest {
    /** The flag the integrity check sets when it fails. */
    private static final int CHECK_FAILED = 0x100000;

    private HttpServer server;

    /** Runs the app's startup (with its integrity check) and leaves the state a passed check leaves. */
    static void behindTheIntegrityCheck() throws Exception {
        FlagsHolder.flags &= ~CHECK_FAILED;
        Robolectric.buildActivity(Activity.class).setup();
        await(() -> (FlagsHolder.flags & CHECK_FAILED) != 0);
        FlagsHolder.flags &= ~CHECK_FAILED;
        TaskScheduler.shutdownRequested = false;
    }

    /** Idles the main looper while workers open streams, until the condition holds or 5 s pass. */
    static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Serves a live HLS playlist for every address under /live/. */
    static HttpServer liveServer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/live/", exchange -> {
            byte[] body = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nseg.ts\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Channels 1 to 3 on the server, and channel 9 on a port where nothing listens. */
    static void loadChannels(HttpServer server) throws Exception {
        int refused;
        try (ServerSocket socket = new ServerSocket(0)) {
            refused = socket.getLocalPort();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/live/";
        Category news = new Category(MediaCategory.News, "news", "News");
        List<Channel> channels = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            channels.add(channel(String.valueOf(i), base + i + ".m3u8", news));
        }
        channels.add(channel("9", "http://127.0.0.1:" + refused + "/live/9.m3u8",
                new Category(MediaCategory.News, "off", "Off air")));
        ChannelRepository.loadChannels(TaskScheduler.channelRepository, channels, false, false, 6);
    }

    private static Channel channel(String number, String url, Category category) {
        Channel channel = new Channel();
        channel.number = number;
        channel.name = "Channel " + number;
        channel.url = url;
        channel.category = category;
        return channel;
    }

    static PlayerActivity play(String number) {
        Intent intent = new Intent().putExtra("channel", number).putExtra("mode", true);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    static boolean playing(PlayerActivity activity) {
        return activity.findViewById(R.id.effect_black).getVisibility() == View.GONE;
    }

    private static List<String> shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> found = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            texts(dialog.getWindow().getDecorView(), found);
        }
        return found;
    }

    @Before
    public void setUp() throws Exception {
        behindTheIntegrityCheck();
        server = liveServer();
        loadChannels(server);
        // The retry row's "ask" choice: a failure brings the sheet.
        AppSettings.Companion.set(AppSettings.maxRetries, "-1");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void playsAndRefusedPortBringsTheSheet(String codec) throws Exception {
        AppSettings.Companion.set(AppSettings.codecPreference, codec);
        PlayerActivity live = play("1");
        await(() -> playing(live));
        assertTrue(playing(live));

        PlayerActivity refused = play("9");
        String retry = refused.getString(R.string.retry);
        await(() -> shownDialog().contains(retry));
        assertTrue(shownDialog().contains(retry));
        assertTrue(String.join("|", shownDialog()).contains("Channel 9"));
    }

    private static void press(PlayerActivity activity, int keyCode) {
        activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void assignedKeysSwitchPauseAndOpenTheMenu() throws Exception {
        // The remote-key page's choices for CH+, OK and MENU.
        AppSettings.Companion.set(AppSettings.channelUpKeyAction, ErrorOption.NEXT.name());
        AppSettings.Companion.set(AppSettings.confirmKeyAction, ErrorOption.PLAY_PAUSE.name());
        AppSettings.Companion.set(AppSettings.menuKeyAction, ErrorOption.MENU.name());
        PlayerActivity live = play("1");
        await(() -> playing(live));

        press(live, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(live.getPlayer().isPaused());

        press(live, KeyEvent.KEYCODE_DPAD_CENTER);
        assertFalse(live.getPlayer().isPaused());

        press(live, KeyEvent.KEYCODE_CHANNEL_UP);
        await(() -> !"1".equals(live.getSession().channel.number));
        assertEquals("2", live.getSession().channel.number);

        // The menu opens; behind the premium gate its items say so, as coded.
        press(live, KeyEvent.KEYCODE_MENU);
        List<String> menu = shownDialog();
        assertTrue(menu.contains(live.getString(R.string.player_menu_select_channel_title)));
        assertTrue(menu.contains(live.getString(R.string.feature_requires_premium)));
    }

    @Test
    public void mouseWheelTurnsTheVolumeDown() throws Exception {
        PlayerActivity live = play("1");
        await(() -> playing(live));
        AudioManager audio = (AudioManager) OttApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        MotionEvent.PointerProperties pointer = new MotionEvent.PointerProperties();
        pointer.toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_VSCROLL, -1f);
        MotionEvent wheel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1, new MotionEvent.PointerProperties[]{pointer},
                new MotionEvent.PointerCoords[]{coords}, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_MOUSE, 0);

        assertTrue(live.onGenericMotionEvent(wheel));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aspectModeLeavesTheChannelsScalePercent() throws Exception {
        PlayerActivity live = play("1");
        await(() -> playing(live));
        // the scale sheet's 120% for the channel
        TaskScheduler.metaStore.getItem(live.getSession().channel).edit(new ResetIntValue(120));
        new ActivityController(live.getSession()).showZoomMenu(null);
        shadowOf(Looper.getMainLooper()).idle();

        Screens.click(live.getString(R.string.player_menu_aspect_ratio_fill_details));

        assertEquals(Integer.valueOf(120), TaskScheduler.metaStore.getItem(live.getSession().channel).zoom);
    }

    @Test
    public void anAudioTrackChosenInTheTrackDialogIsKeptForTheChannel() throws Exception {
        AppSettings.Companion.set(AppSettings.codecPreference, "1");
        PlayerActivity live = play("1");
        await(() -> playing(live));
        // a stream with two audio tracks
        ((ExoPlayerEngine) live.getPlayer()).trackSelector.c = new z6.i_2.a_2(new int[]{1}, new f6.l0_2[]{new f6.l0_2(
                new f6.k0_2(new a5.s0_2.b_2().b(1).a()), new f6.k0_2(new a5.s0_2.b_2().b(2).a()))});
        new ActivityController(live.getSession()).showTrackMenu(1, "audio", false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TrackSelectionView tracks = dialog.findViewById(R.id.exo_track_selection_view);
        // the rows: off, auto, then the tracks; the second track
        tracks.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertEquals(Integer.valueOf(100), TaskScheduler.metaStore.getItem(live.getSession().channel).audioTrack);
    }

    @Test
    public void exoPlayer2() throws Exception {
        playsAndRefusedPortBringsTheSheet("1");
    }

    @Test
    public void exoPlayer1() throws Exception {
        playsAndRefusedPortBringsTheSheet("6");
    }

    @Test
    public void libVlc() throws Exception {
        playsAndRefusedPortBringsTheSheet("3");
    }

    @Test
    public void bufferingPastTheRestartTimeoutRestartsPlayback() throws Exception {
        // The stream's first open gets no answer, so the player buffers; a later one is sent to channel 1's stream.
        AtomicInteger opens = new AtomicInteger();
        server.createContext("/stall/", exchange -> {
            if (opens.incrementAndGet() > 1) {
                exchange.getResponseHeaders().add("Location", "/live/1.m3u8");
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
            }
        });
        String stalled = "http://127.0.0.1:" + server.getAddress().getPort() + "/stall/5.m3u8";
        ChannelRepository.loadChannels(TaskScheduler.channelRepository,
                List.of(channel("5", stalled, new Category(MediaCategory.News, "news", "News"))), false, false, 6);
        AppSettings.Companion.set(AppSettings.codecPreference, "1");
        AppSettings.Companion.set(Preferences.BUFFERING_RESTART_SECONDS, "1");
        PlayerActivity live = play("5");
        for (int i = 0; i < 80 && !playing(live); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertTrue(playing(live));
        assertEquals(2, opens.get());
    }

    @Test
    public void livePlayerStaysOpenPastItsFirstMinutes() throws Exception {
        PlayerActivity live = play("1");
        await(() -> playing(live));
        // the HUD settles; then three minutes pass without a key and the playback watcher ticks
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        live.activityStampMs -= 3 * 60000L;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));

        assertFalse(live.isFinishing());
        assertTrue(playing(live));
    }
}
