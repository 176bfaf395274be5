package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.player3.VodPlayController;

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
}
