package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.content.Channel;

/**
 * Playing a VOD address through PlayerFactory and MediaSourceFactory (ExoPlayer stand-in in stubs/), and the
 * stream type MediaSourceFactory picks from an address.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaSourceFactoryTest {

    private static f6.q_2 source(String url) {
        Context context = RuntimeEnvironment.getApplication();
        return MediaSourceFactory.createMediaSource(MediaSourceFactory.INSTANCE, context, url,
                PlayerFactory.StreamType.AUTO, null, null, null, null, 112);
    }

    @Test
    public void playsVodPlaylistUntilReadyWithItsDuration() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/vod.m3u8", exchange -> {
            byte[] body = "#EXTM3U\n#EXTINF:10.0,\na.ts\n#EXTINF:5.5,\nb.ts\n#EXT-X-ENDLIST\n"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            PlayerFactory.PlayerBundle bundle =
                    PlayerFactory.INSTANCE.createPlayer(RuntimeEnvironment.getApplication(), null, false, false);
            a5.w1_2 player = bundle.player;
            player.a0(source("http://127.0.0.1:" + server.getAddress().getPort() + "/vod.m3u8"));
            player.c();
            player.x(true);
            for (int i = 0; i < 250 && player.h() != 3; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            }
            assertEquals(3, player.h());
            assertEquals(15500L, player.getDuration());
            player.r();
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void picksStreamTypeFromAddress() {
        assertTrue(source("http://example.invalid/live/index.m3u8") instanceof HlsMediaSource);
        assertTrue(source("http://example.invalid/dash/manifest.mpd") instanceof DashMediaSource);
        assertTrue(source("http://example.invalid/ss/video.ism/Manifest") instanceof SsMediaSource);
        assertTrue(source("rtsp://example.invalid/stream") instanceof RtspMediaSource);
        assertTrue(source("udp://@239.0.0.1:1234") instanceof f6.c0_2);
        assertTrue(source("http://example.invalid/movie.mkv") instanceof f6.c0_2);
    }

    @Test
    public void channelHeadersFromItsAddressGoWithTheRequest() {
        Channel channel = new Channel();
        channel.extras.put("http-h", "User-Agent=VLC&Referer=http://r/");
        Map<String, String> headers = new HashMap<>();
        MediaSourceFactory.INSTANCE.applyHttpHeaders(channel, null, headers);
        assertEquals("VLC", headers.get("User-Agent"));
        assertEquals("http://r/", headers.get("Referer"));
    }
}
