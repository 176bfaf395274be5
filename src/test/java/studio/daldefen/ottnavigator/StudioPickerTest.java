package studio.daldefen.ottnavigator;

import static app.Screens.findText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;
import app.iptv.PanelServer;
import app.playback.MediaCategory;
import app.playback.ProviderRepository;
import app.player2.VlcVideoPlayer;
import app.settings.AppSettings;
import app.studio.ChannelView;

/** The Studio's channel picker: a tap on a channel adds its tile. */
@RunWith(RobolectricTestRunner.class)
public class StudioPickerTest {

    /** Clicks the row (the clickable ancestor) that shows text. */
    private static void tap(View root, String text) {
        View view = findText(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTapOnAChannelInThePickerAddsItsTile() {
        StudioActivity studio = Robolectric.buildActivity(StudioActivity.class).setup().get();
        Category news = new Category(MediaCategory.News, "news", "News");
        List<Channel> channels = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            Channel channel = new Channel();
            channel.number = String.valueOf(i);
            channel.name = "Channel " + i;
            channel.url = "http://127.0.0.1:9/live/" + i + ".m3u8";
            channel.category = news;
            channels.add(channel);
        }
        // The startup that the activity's creation starts reloads the channels on a worker, which may
        // land after this load: load again until the picker lists them.
        Dialog picker = null;
        for (int i = 0; i < 50 && (picker == null || findText(picker.getWindow().getDecorView(), "News") == null); i++) {
            if (picker != null) {
                picker.dismiss();
                sleep();
            }
            ChannelRepository.loadChannels(TaskScheduler.channelRepository, channels, false, false, 6);
            // Digit 1 with no tile yet opens the picker.
            studio.onKeyUp(KeyEvent.KEYCODE_1, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_1));
            shadowOf(Looper.getMainLooper()).idle();
            picker = ShadowDialog.getLatestDialog();
        }
        View list = picker.getWindow().getDecorView();
        tap(list, "News");
        // The category's channels load on a worker.
        for (int i = 0; i < 300 && findText(list, "Channel 2") == null; i++) {
            sleep();
        }
        // The rows' outlined names draw.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));

        tap(list, "Channel 2");
        assertEquals(1, studio.channelViews.size());
        assertEquals("2", studio.channelViews.get(0).getChannel().number);
    }

    private static int volume(ChannelView tile) {
        return ((VlcVideoPlayer) tile.getPlayer()).mediaPlayer.getVolume();
    }

    @Test
    public void afterTheAudibleTileGoesOnlyTheChosenTileIsHeard() throws Exception {
        AppSettings.Companion.set(AppSettings.PLAYER, "3");
        StudioActivity studio = Robolectric.buildActivity(StudioActivity.class).setup().get();
        PanelServer panel = new PanelServer();
        ProviderRepository.Account account = panel.addAccount();
        // the account's connections, as its editor sets them
        account.attributes.put("cnn", "3");
        for (int i = 1; i <= 3; i++) {
            Channel channel = new Channel();
            channel.number = String.valueOf(i);
            channel.name = "Channel " + i;
            channel.accountId = account.id;
            channel.url = panel.base + "/live/" + i + ".m3u8";
            StudioActivity.addChannelView(studio, channel, null, false, 6);
        }
        // libVLC comes up on a worker.
        for (ChannelView tile : studio.channelViews) {
            for (int i = 0; i < 300 && ((VlcVideoPlayer) tile.getPlayer()).mediaPlayer == null; i++) {
                sleep();
            }
        }
        ChannelView first = studio.channelViews.get(0);
        ChannelView second = studio.channelViews.get(1);
        ChannelView third = studio.channelViews.get(2);
        studio.setSoundView(third);

        studio.removeChannelView(third, false);
        studio.setSoundView(second);
        panel.stop();
        assertEquals(0, volume(first));
        assertEquals(100, volume(second));
    }
}
