package app.channelmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import app.background.tasks.TaskScheduler;
import app.content.Channel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Channel menu, "use internal player": a channel set to open outside (codec 4) plays inside again. */
@RunWith(RobolectricTestRunner.class)
public class UseInternalActionTest {

    private static Channel channel(String number) {
        Channel channel = new Channel();
        channel.number = number;
        channel.name = "Channel " + number;
        return channel;
    }

    @Test
    public void clearsTheExternalCodecOfThatChannelOnly() {
        // Not created: no activity event starts the program's startup, which reloads the stored metas.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Channel external = channel("901");
        Channel other = channel("902");
        TaskScheduler.startupTask.setChannelPriority(external, 4);
        TaskScheduler.startupTask.setChannelPriority(other, 4);

        new UseInternalAction(activity, external).invoke();

        assertNull(TaskScheduler.metaStore.getItem(external).codec);
        assertEquals(0, TaskScheduler.startupTask.getChannelPosition(external));
        assertEquals(Integer.valueOf(4), TaskScheduler.metaStore.getItem(other).codec);
    }

    @Test
    public void channelWithoutOwnCodecStaysOnTheDefault() {
        // Not created: no activity event starts the program's startup, which reloads the stored metas.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Channel plain = channel("903");

        new UseInternalAction(activity, plain).invoke();

        assertNull(TaskScheduler.metaStore.getItem(plain).codec);
    }
}
