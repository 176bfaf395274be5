package player2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.LazyKt;

import app.background.tasks.ParentalLock;
import app.brightness.Bread;
import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;
import player2.PlaybackController.Launcher;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * The session state of the player: the parental lock on launch, the start read back from the
 * intent, the last channel kept on a switch, and when the live programme is loaded again.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackControllerTest {

    private static Channel channel(String number) {
        Channel channel = new Channel();
        channel.number = number;
        channel.name = "Channel " + number;
        return channel;
    }

    @After
    public void unlock() {
        ParentalLock.code = LazyKt.lazyOf("");
        ParentalLock.unlockedAt = 0L;
    }

    @Test
    public void adultChannelWhileLockedAsksForTheCodeInsteadOfStarting() {
        ParentalLock.code = LazyKt.lazyOf("4321");
        ParentalLock.unlockedAt = 0L;
        assertTrue(ParentalLock.INSTANCE.isLocked());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Channel adult = channel("18");
        adult.extras.put("a", "1");

        Launcher.launch$default(PlaybackController.LAUNCHER, activity, 0, adult, null, new Bread(), 0L, null,
                false, false, 0, 992);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Any other channel starts as usual while the lock is on.
        Launcher.launch$default(PlaybackController.LAUNCHER, activity, 0, channel("7"), null, new Bread(), 0L, null,
                false, false, 0, 992);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("7", started.getStringExtra("channel"));
    }

    @Test
    public void loadFromIntentTakesTheStartAndReportsAChange() {
        Channel channel = channel("5");
        PlaybackController session = new PlaybackController(null, channel);
        Episode show = new Episode("Show", 1000, 4600, "5");
        Intent intent = new Intent()
                .putExtra("mode", false)
                .putExtra("channel", "5")
                .putExtra("show", show)
                .putExtra("bread", new Bread())
                .putExtra("shift", 90)
                .putExtra("flags", 3);

        assertTrue(session.loadFromIntent(intent, channel));
        assertEquals(1, session.mode);
        assertEquals(show, session.show);
        assertEquals(90000L, session.shift);
        assertEquals(3, session.flags);
        // The same start again changes nothing.
        assertFalse(session.loadFromIntent(intent, channel));
    }

    @Test
    public void loadFromIntentWithAnUnknownChannelKeepsTheSession() {
        PlaybackController session = new PlaybackController(null, channel("5"));
        Intent intent = new Intent().putExtra("mode", false).putExtra("channel", "no-such-channel");
        assertFalse(session.loadFromIntent(intent, null));
        assertEquals(0, session.mode);
    }

    @Test
    public void aChannelSwitchKeepsThePreviousChannelAndCrumbs() {
        Channel first = channel("1");
        PlaybackController session = new PlaybackController(null, first);
        Bread firstBread = new Bread();
        session.applyState(0, first, null, firstBread, 0, 0L);
        assertNull(session.cachedKey);

        session.applyState(0, channel("2"), null, new Bread(), 0, 0L);
        assertSame(first, session.cachedKey.getFirst());
        assertSame(firstBread, session.cachedKey.getSecond());
    }

    @Test
    public void liveProgrammeIsReloadedOnlyWhenMissingOrOver() {
        PlaybackController session = new PlaybackController(null, channel("1"));
        session.mode = 0;
        session.show = null;
        assertTrue(session.needsReload(1));

        int nowSeconds = (int) (RequestScheduler.INSTANCE.currentTimeMs() / 1000L);
        session.show = new Episode("On air", nowSeconds - 60, nowSeconds + 600, "1");
        assertFalse(session.needsReload(2));
        session.show = new Episode("Over", nowSeconds - 600, nowSeconds - 60, "1");
        assertTrue(session.needsReload(3));

        // The archive never reloads its show from the guide.
        session.mode = 1;
        assertFalse(session.needsReload(4));
    }

    @Test
    public void openTaskOpensTheLiveUrlOutsideThePlayer() {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).get();
        Channel channel = channel("9");
        channel.url = "http://localhost/live/9";
        channel.extras.put("ext", "ytb");

        new PlayerSession.Opener.OpenTask(new Episode("Old", 0, 60, "9"), channel, true, activity).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://localhost/live/9", view.getDataString());
    }
}
