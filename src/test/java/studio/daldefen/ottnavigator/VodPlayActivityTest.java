package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.player3.VodPlayController;
import app.settings.AppSettings;

/** The VOD playback job: the screen shows the given title, and confirm opens its player menu. */
@RunWith(RobolectricTestRunner.class)
public class VodPlayActivityTest {

    @Test
    public void confirmOpensThePlayerMenuAndBackClosesIt() {
        Intent intent = new Intent();
        // Nothing listens on port 9, so the player only reports that it can't connect.
        intent.putExtra("vod_url", "http://127.0.0.1:9/x.m3u8");
        intent.putExtra("vod_title", "Film");
        VodPlayActivity activity = Robolectric.buildActivity(VodPlayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VodPlayController.HudViews hud = activity.controller.getHudViews();
        assertEquals("Film", hud.titleText.getText().toString());
        assertEquals(View.GONE, hud.menuList.getVisibility());

        activity.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, hud.menuList.getVisibility());

        activity.onBackPressed();
        assertEquals(View.GONE, hud.menuList.getVisibility());
    }

    @Test
    public void aRightKeyThroughTheWindowReachesTheSeek() {
        Intent intent = new Intent().putExtra("vod_url", "http://127.0.0.1:9/x.m3u8").putExtra("vod_title", "Film");
        VodPlayActivity activity = Robolectric.buildActivity(VodPlayActivity.class, intent).setup().get();
        android.view.ViewRootImpl root = activity.getWindow().getDecorView().getViewRootImpl();
        ((org.robolectric.shadows.ShadowViewRootImpl) org.robolectric.shadow.api.Shadow.extract(root)).callWindowFocusChanged(true);
        // Through the window, as a device delivers keys: no view of the screen takes them first.
        for (int i = 0; i < 2; i++) {
            root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
            root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, activity.controller.expiry.count);
    }

    @Test
    public void rightKeySeeksByTheStepOfTheRewindSpeedRow() throws Exception {
        // A ten-minute film on a local server.
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n");
        for (int i = 0; i < 60; i++) {
            playlist.append("#EXTINF:10,\nseg").append(i).append(".ts\n");
        }
        byte[] body = playlist.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/vod/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The user picks a 30 s step on the player settings page.
            AppSettings.Companion.set(AppSettings.prefRewindSpeed, "30");
            Intent intent = new Intent()
                    .putExtra("vod_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/vod/film.m3u8")
                    .putExtra("vod_title", "Film");
            VodPlayActivity activity = Robolectric.buildActivity(VodPlayActivity.class, intent).setup().get();
            VodPlayController controller = activity.controller;
            for (int i = 0; i < 500 && (controller.player == null || controller.player.h() != 3); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            long start = controller.getAdjustedPosition();

            KeyEvent right = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
            activity.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, right);
            activity.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, right);
            // The pending seek applies once it is a second old.
            Thread.sleep(1100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

            long moved = controller.getAdjustedPosition() - start;
            assertTrue("moved " + moved, moved >= 60000 && moved < 65000);
        } finally {
            server.stop(0);
        }
    }
}
