package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceView;

import app.content.Channel;
import app.iptv.PlaylistProvider;
import app.playback.ProviderRepository;
import app.player.PlayerFactory;
import app.player2.SurfaceVideoPlayer;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ExoPlayer 1 wrapper (codec 6 and the preview player) with StreamLoader as its renderer builder. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private static final class Recorder implements Player.Listener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onStateChanged(boolean playWhenReady, int state) {
            events.add(playWhenReady + ":" + state);
        }

        @Override
        public void onError(Exception e) {
            events.add("error:" + e.getClass().getSimpleName());
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int rotation, float ratio) {
        }
    }

    private static Player newPlayer(String url, int[] prepared) {
        Player.Callback builder = StreamLoader.create$default(StreamLoader.INSTANCE, RuntimeEnvironment.getApplication(),
                url, null, null, null, null, null, 116);
        return new Player(builder, () -> {
            prepared[0]++;
            return Unit.INSTANCE;
        });
    }

    /** A stream the renderer builder opens: a local file. */
    private static String openableUrl() throws Exception {
        File file = File.createTempFile("stream", ".ts");
        file.deleteOnExit();
        return "file://" + file.getPath();
    }

    /** Lets the builder's worker open the stream and hand its answer to the main thread. */
    private static void awaitState(Player player, int state) throws Exception {
        for (int i = 0; i < 200 && player.getState() != state; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void prepareThenPlay_reachesReadyAndCallsOnPreparedOnce() throws Exception {
        int[] prepared = {0};
        Player player = newPlayer(openableUrl(), prepared);
        Recorder recorder = new Recorder();
        player.listeners.add(recorder);

        player.prepare();
        awaitState(player, Player.STATE_READY);
        player.setPlayWhenReady(true);

        assertEquals(Player.STATE_READY, player.getState());
        assertEquals(1, prepared[0]);
        assertEquals(List.of("false:2", "false:4", "true:4"), recorder.events);
    }

    @Test
    public void prepareWithoutUrl_reportsErrorAndFallsBackToIdle() {
        int[] prepared = {0};
        Player player = newPlayer("", prepared);
        Recorder recorder = new Recorder();
        player.listeners.add(recorder);

        player.prepare();

        assertEquals(Player.STATE_IDLE, player.getState());
        assertEquals(0, prepared[0]);
        assertEquals(List.of("false:2", "error:IllegalArgumentException", "false:1"), recorder.events);
    }

    @Test
    public void stop_dropsPlayWhenReadyAndGoesIdle() throws Exception {
        Player player = newPlayer(openableUrl(), new int[1]);
        Recorder recorder = new Recorder();
        player.listeners.add(recorder);
        player.prepare();
        awaitState(player, Player.STATE_READY);
        player.setPlayWhenReady(true);

        player.stop();

        assertEquals(Player.STATE_IDLE, player.getState());
        assertEquals("false:1", recorder.events.get(recorder.events.size() - 1));
    }

    @Test
    public void preview_playsAgainWhenItsSurfaceIsRecreated() throws Exception {
        SurfaceView view = new SurfaceView(RuntimeEnvironment.getApplication());
        SurfaceVideoPlayer preview = new SurfaceVideoPlayer(RuntimeEnvironment.getApplication());
        preview.surfaceView = view;
        preview.open(openableUrl(), null, null);
        awaitState(preview.player, Player.STATE_READY);

        preview.surfaceDestroyed(view.getHolder());
        preview.surfaceCreated(view.getHolder());
        awaitState(preview.player, Player.STATE_READY);

        assertEquals(Player.STATE_READY, preview.player.getState());
        assertTrue(preview.player.engine.f);
    }

    @Test
    public void streamType_isGuessedFromTheUrlWhenNotGiven() {
        assertEquals(PlayerFactory.StreamType.HLS, StreamLoader.guessType("http://h/x/index.m3u8?token=1"));
        assertEquals(PlayerFactory.StreamType.DASH, StreamLoader.guessType("http://h/x/manifest.mpd"));
        assertEquals(PlayerFactory.StreamType.SMOOTHSTREAM, StreamLoader.guessType("http://h/x.ism/Manifest"));
        assertEquals(PlayerFactory.StreamType.RTSP, StreamLoader.guessType("rtsp://h/cam"));
        assertEquals(PlayerFactory.StreamType.FILE, StreamLoader.guessType("http://h/live/1.ts"));

        StreamLoader.RendererBuilder given = (StreamLoader.RendererBuilder) StreamLoader.create$default(StreamLoader.INSTANCE,
                null, "http://h/x/index.m3u8", PlayerFactory.StreamType.FILE, null, null, null, null, 112);
        assertEquals(PlayerFactory.StreamType.FILE, given.type);
        StreamLoader.RendererBuilder defaulted = (StreamLoader.RendererBuilder) StreamLoader.create$default(StreamLoader.INSTANCE,
                null, "http://h/x/index.m3u8", PlayerFactory.StreamType.FILE, null, null, null, null, 116);
        assertEquals(PlayerFactory.StreamType.HLS, defaulted.type);
    }

    @Test
    public void channelsUserAgentAndRefererGoWithTheOpeningRequest() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean known = "Box/1".equals(exchange.getRequestHeaders().getFirst("User-Agent"))
                    && "http://r/".equals(exchange.getRequestHeaders().getFirst("Referer"));
            exchange.sendResponseHeaders(known ? 200 : 403, -1);
            exchange.close();
        });
        server.start();
        List<ProviderRepository.Account> saved = ProviderRepository.activeAccounts;
        try {
            ProviderRepository.Account account = new ProviderRepository.Account();
            account.id = 7;
            account.player = new PlaylistProvider(null, null, null, null, 15);
            account.player.settings = account;
            ProviderRepository.activeAccounts = Collections.singletonList(account);
            Channel channel = new Channel();
            channel.accountId = 7;
            channel.extras.put("ua", "Box/1");
            channel.extras.put("ref", "http://r/");
            Player player = new Player(StreamLoader.create$default(StreamLoader.INSTANCE, RuntimeEnvironment.getApplication(),
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/live/1.ts", null, channel, null, null, null, 116),
                    () -> Unit.INSTANCE);

            player.prepare();
            awaitState(player, Player.STATE_READY);

            assertEquals(Player.STATE_READY, player.getState());
        } finally {
            ProviderRepository.activeAccounts = saved;
            server.stop(0);
        }
    }
}
