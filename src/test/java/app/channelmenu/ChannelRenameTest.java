package app.channelmenu;

import static app.Screens.click;
import static app.Screens.dialog;
import static app.Screens.findShownText;
import static app.Screens.idle;
import static app.Screens.text;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewRootImpl;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.iptv.PanelServer;
import app.settings.SettingKeys;
import studio.daldefen.ottnavigator.MainActivity;
import wl.beast.reloaded.R;

/** The channel menu in Live offers rename, and Live then lists the channel under its new name. */
@RunWith(RobolectricTestRunner.class)
public class ChannelRenameTest {
    private PanelServer panel;

    @After
    public void tearDown() {
        panel.stop();
    }

    /** Taps the view showing text on the screen (its clickable ancestor). */
    private static void tap(Activity activity, String text) {
        View view = findShownText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(500);
    }

    /** A key of the remote, through the window's view root as a device delivers it. */
    private static void key(Activity activity, int code) {
        ViewRootImpl root = activity.getWindow().getDecorView().getViewRootImpl();
        ((ShadowViewRootImpl) Shadow.extract(root)).callWindowFocusChanged(true);
        root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        idle(500);
    }

    @Test
    public void renamedChannelShowsItsNewNameInLive() throws Exception {
        SettingKeys.durationOptionsPref.set("4");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        panel = new PanelServer();
        panel.answers.put("seleventhKey", "[{\"category_id\":\"1\",\"category_name\":\"General\"}]");
        panel.answers.put("sliveStreamsAction", "[{\"name\":\"News\",\"stream_id\":1,\"category_id\":\"1\"}]");
        panel.addAccount();
        assertTrue(ChannelRepository.reload(TaskScheduler.channelRepository, true, null, null, 2));

        key(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        tap(activity, text(R.string.menu_live));
        tap(activity, "General");
        key(activity, KeyEvent.KEYCODE_MENU);
        click(text(R.string.ch_manage_rename));
        ((EditText) dialog().findViewById(R.id.entry)).setText("Headlines");
        // typing takes a while: the list drops a refresh within a second of the menu key
        Thread.sleep(1000);
        dialog().findViewById(R.id.btn_apply).performClick();
        idle(500);

        assertNotNull(findShownText(activity.getWindow().getDecorView(), "Headlines"));
    }
}
