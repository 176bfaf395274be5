package app.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.background.tasks.ParentalLock;
import app.channelmenu.RenameAction;
import app.content.Channel;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

/** The lock page's "lock editing" row: once on, renaming a channel first asks for the parental code. */
@RunWith(RobolectricTestRunner.class)
public class LockEditingTest {

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View shownText(String text) {
        return findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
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
        ShadowLooper.idleMainLooper();
        assertNull(shownText(unlock));

        new LockSettings().launch(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        View row = shownText(app.getString(R.string.lock_editing));
        assertNotNull(row);
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        new RenameAction(activity, channel, null).invoke();
        ShadowLooper.idleMainLooper();
        assertNotNull(shownText(unlock));
    }
}
