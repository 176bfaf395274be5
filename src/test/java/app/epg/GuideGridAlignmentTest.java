package app.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.Screens;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.brightness.TvGuideClickAction;
import app.iptv.PanelServer;
import app.settings.SettingKeys;
import studio.daldefen.ottnavigator.MainActivity;
import wl.beast.reloaded.R;

/** The guide grid's header and rows share one time axis, which starts at the channel column's width. */
@RunWith(RobolectricTestRunner.class)
public class GuideGridAlignmentTest {
    private PanelServer panel;

    @After
    public void tearDown() {
        panel.stop();
    }

    @Test
    public void headerAndEveryRowStartTheirProgrammesAtTheChannelWidth() throws Exception {
        SettingKeys.durationOptionsPref.set("4");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        panel = new PanelServer();
        panel.answers.put("seleventhKey", "[{\"category_id\":\"1\",\"category_name\":\"News\"}]");
        // Alpha is the current row, Beta a normal row below it, Gamma a catch-up row.
        panel.answers.put("sliveStreamsAction", "[{\"name\":\"Alpha\",\"stream_id\":1,\"category_id\":\"1\"},"
                + "{\"name\":\"Beta\",\"stream_id\":2,\"category_id\":\"1\"},"
                + "{\"name\":\"Gamma\",\"stream_id\":3,\"category_id\":\"1\",\"tv_archive\":1,\"tv_archive_duration\":3}]");
        panel.addAccount();
        assertTrue(ChannelRepository.reload(TaskScheduler.channelRepository, true, null, null, 2));

        TvGuideClickAction.INSTANCE.invoke(activity, activity.getActivePlayer());
        Dialog guide = ShadowDialog.getLatestDialog();
        View current = guide.findViewById(R.id.tvg_row_current);
        View normal = guide.findViewById(R.id.tvg_row_bottom_1);
        View catchUp = guide.findViewById(R.id.tvg_row_bottom_2);
        for (int i = 0; i < 100 && cells(catchUp).getChildCount() == 0; i++) {
            Thread.sleep(20);
            Screens.idle();
        }
        Screens.idle(100);
        assertEquals(View.VISIBLE, catchUp.findViewById(R.id.channel_marker_archive).getVisibility());
        assertEquals(View.GONE, normal.findViewById(R.id.channel_marker_archive).getVisibility());

        int axis = (int) activity.getResources().getDimension(R.dimen.tv_guide_channel_width);
        View programs = guide.findViewById(R.id.tvg_programs);
        assertEquals("header", axis, x(((ViewGroup) guide.findViewById(R.id.tvg_time_header)).getChildAt(0), programs));
        assertEquals("current row", axis, x(cells(current).getChildAt(0), programs));
        assertEquals("normal row", axis, x(cells(normal).getChildAt(0), programs));
        assertEquals("catch-up row", axis, x(cells(catchUp).getChildAt(0), programs));
    }

    private static ViewGroup cells(View row) {
        return (ViewGroup) row.findViewById(R.id.channel_epg_elements);
    }

    /** The view's x in the guide's programme area, where ProgramGuide places its now-line. */
    private static int x(View view, View programs) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        programs.getLocationInWindow(origin);
        return at[0] - origin[0];
    }
}
