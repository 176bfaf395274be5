package app.player3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.actions.PlayerActions;
import app.brightness.Bread;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.playback.MediaCategory;
import player2.PlaybackController;
import player2.PlaybackController.Launcher;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * Playing a channel from outside the player: PlaybackController.LAUNCHER posts the start of
 * PlayerActivity with the launch details as extras.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    private static Channel channel(String number) {
        Channel channel = new Channel();
        channel.number = number;
        channel.name = "Channel " + number;
        return channel;
    }

    private static Intent launch(Activity activity, int mode, Channel channel, long shiftMillis, int mask) {
        Launcher.launch$default(PlaybackController.LAUNCHER, activity, mode, channel, null, new Bread(), shiftMillis,
                Collections.singletonMap("extra", "x"), false, false, 5, mask);
        // The start is posted, so nothing has started before the main looper runs.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchStartsThePlayerWithTheChannel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = launch(activity, 0, channel("12"), 0L, 992);
        assertNotNull(intent);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("12", intent.getStringExtra("channel"));
        assertTrue(intent.getBooleanExtra("mode", false));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shiftGoesInWholeSecondsWithTheFlagsAndExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent given = launch(activity, 1, channel("3"), 90500L, 0);
        assertFalse(given.getBooleanExtra("mode", true));
        assertEquals(90, given.getIntExtra("shift", -1));
        assertEquals(5, given.getIntExtra("flags", -1));
        assertEquals("x", given.getStringExtra("extra"));
    }

    @Test
    public void anEpisodeLaunchKeepsTheCategoryGivenWithoutTheDefaultBit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Category news = new Category(MediaCategory.Generic, "news", "News");
        PlayerActions.launchPlayer$default(PlayerActions.INSTANCE, activity, channel("4"), new Episode("Noon", 100, 200, "4"), news, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Bread bread = (Bread) shadowOf(activity).getNextStartedActivity().getSerializableExtra("bread");
        assertEquals(news, bread.findBreadValue());
    }

    @Test
    public void aChannelLaunchedFromAnotherScreenPlaysLive() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerActions.INSTANCE.launchPlayerAtChannel(activity, channel("6"), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("mode", false));
    }
}
