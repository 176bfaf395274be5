package app.settings;

import static app.Screens.click;
import static app.Screens.dialog;
import static app.Screens.findText;
import static app.Screens.idle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import kotlin.LazyKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.background.tasks.ParentalLock;
import app.channelmenu.RenameAction;
import app.content.Channel;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

/** The lock page's "lock editing" row: once on, renaming a channel first asks for the parental code. */
@RunWith(RobolectricTestRunner.class)
public class LockEditingTest {

    private static View shownText(String text) {
        return findText(dialog(), text);
    }

    @After
    public void forgetCode() {
        ParentalLock.code = LazyKt.lazyOf(null);
        ParentalLock.unlockedAt = 0L;
    }

    @Test
    public void lockEditingRowMakesRenameAskForTheCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The lock guards edits only under a licence: this test begins behind the licence check.
        OttApplication app = (OttApplication) RuntimeEnvironment.getApplication();
        app.settings = new AppConfig();
        app.settings.active = true;
        app.checkCounter = -1;
        ParentalLock.code = LazyKt.lazyOf("1234");
        ParentalLock.unlockedAt = 0L;
        String unlock = app.getString(R.string.ch_restricted_unlock);
        Channel channel = new Channel();
        channel.number = "5";
        channel.name = "Five";

        new RenameAction(activity, channel, null).invoke();
        idle();
        assertNull(shownText(unlock));

        new LockSettings().launch(activity, null);
        idle();
        click(app.getString(R.string.lock_editing));

        new RenameAction(activity, channel, null).invoke();
        idle();
        assertNotNull(shownText(unlock));
    }
}
