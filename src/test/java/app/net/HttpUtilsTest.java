package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpCookie;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playlists and guides are read over HTTP from the address a provider account gives, or from a file. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private static final String PLAYLIST = "#EXTM3U\n#EXTINF:-1,One\nhttp://127.0.0.1/one\n";

    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/list.m3u", exchange -> {
            byte[] body = PLAYLIST.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Set-Cookie", "sid=42");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", base + "/list.m3u");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void playlistIsReadFromTheServer() throws Exception {
        BufferedReader reader = HttpUtils.openReader(HttpUtils.INSTANCE, base + "/list.m3u", null, false, null, 14);
        assertEquals(PLAYLIST, TextStreamsKt.readText(reader));
    }

    @Test
    public void playlistIsReadFromAFile() throws Exception {
        File file = File.createTempFile("list", ".m3u");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PLAYLIST.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(PLAYLIST, TextStreamsKt.readText(HttpUtils.INSTANCE.openReader("file://" + file.getPath(), null, false, null)));
        assertEquals(PLAYLIST, TextStreamsKt.readText(HttpUtils.INSTANCE.openReader(file.getPath(), null, false, null)));
    }

    /** An included playlist's address may carry user:password, which goes out as Basic authorization. */
    @Test
    public void addressWithCredentialsIsRead() throws Exception {
        String withCredentials = base.replace("http://", "http://user:secret@") + "/list.m3u";
        assertEquals(PLAYLIST, HttpUtils.INSTANCE.fetchBody(withCredentials, new HttpUtils.RequestOptions()));
    }

    @Test
    public void maxLengthCutsTheText() {
        assertEquals("#EXTM3U", HttpUtils.INSTANCE.fetchText(base + "/list.m3u", null, false, null, 7, true));
        assertNull(HttpUtils.INSTANCE.fetchText("http://127.0.0.1:1/none", null, false, null, null, false));
    }

    @Test
    public void redirectsAreFollowedAndCookiesHandedOn() {
        assertEquals(base + "/list.m3u", HttpUtils.INSTANCE.resolveRedirects(base + "/moved", 0));
        List<HttpCookie> cookies = new ArrayList<>();
        List<String> text = new ArrayList<>();
        HttpUtils.INSTANCE.streamTo(base + "/list.m3u", null, false, e -> Unit.INSTANCE, cookie -> {
            cookies.add(cookie);
            return Unit.INSTANCE;
        }, null, reader -> text.add(TextStreamsKt.readText(reader)));
        assertEquals("sid", cookies.get(0).getName());
        assertTrue(text.get(0).startsWith("#EXTM3U"));
    }
}
