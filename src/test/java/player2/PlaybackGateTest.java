package player2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.LazyKt;

import app.background.tasks.ParentalLock;
import app.background.tasks.TaskScheduler;
import app.brightness.Bread;
import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;
import app.player3.FlagsHolder;
import app.settings.AppConfig;
import studio.daldefen.ottnavigator.App;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * The gate before each start in the player: the archive older than 72 hours stays behind the
 * premium licence, a shutdown swallows every start, and channels with an outside route are handed
 * on instead of being played here.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackGateTest {

    private int savedFlags;
    private PlayerActivity activity;

    @Before
    public void unpaidApp() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The billing stand-in answers unpaid; flag 0x40 keeps isBusy on the licence alone.
        app.settings = new AppConfig();
        savedFlags = FlagsHolder.flags;
        FlagsHolder.flags = savedFlags | 0x40;
        ParentalLock.code = LazyKt.lazyOf("");
        ParentalLock.unlockedAt = 0L;
        TaskScheduler.shutdownRequested = false;
        activity = Robolectric.buildActivity(PlayerActivity.class).get();
    }

    @After
    public void restore() {
        FlagsHolder.flags = savedFlags;
        TaskScheduler.shutdownRequested = false;
    }

    private static Channel channel(String number) {
        Channel channel = new Channel();
        channel.number = number;
        channel.name = "Channel " + number;
        return channel;
    }

    private static Episode showStartedHoursAgo(int hours, String number) {
        int now = (int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000L);
        int start = now - hours * 3600;
        return new Episode("Show", start, start + 1800, number);
    }

    @Test
    public void archiveOlderThan72HoursIsRefusedWithoutTheLicence() {
        Channel channel = channel("3");
        assertTrue(PlaybackGate.intercept(activity, 1, showStartedHoursAgo(73, "3"), channel, new Bread(), 0, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recentArchiveIsLeftToThePlayer() {
        Channel channel = channel("3");
        assertFalse(PlaybackGate.intercept(activity, 1, showStartedHoursAgo(2, "3"), channel, new Bread(), 0, false));
    }

    @Test
    public void everyStartCountsAsHandledDuringShutdown() {
        TaskScheduler.shutdownRequested = true;
        assertTrue(PlaybackGate.intercept(activity, 0, null, channel("4"), new Bread(), 0, false));
    }

    @Test
    public void channelWithAnOutsideRouteIsHandedOn() {
        Channel outside = channel("5");
        outside.url = "http://localhost/live/5";
        outside.extras.put("ext", "ytb");
        assertTrue(PlaybackGate.intercept(activity, 0, null, outside, new Bread(), 0, false));
        // A plain channel is played here.
        assertFalse(PlaybackGate.intercept(activity, 0, null, channel("6"), new Bread(), 0, false));
    }
}
