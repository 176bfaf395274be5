package studio.daldefen.ottnavigator.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.content.Episode;
import wl.beast.reloaded.R;

@RunWith(RobolectricTestRunner.class)
public class CurrentShowViewTest {

    @Test
    public void inflatesItsLayoutAndFindsTheViewsItLooksUp() {
        Context context = RuntimeEnvironment.getApplication();
        // LiveProgressView reads its colours from the palette attributes, which BaseActivity applies.
        context.getTheme().applyStyle(R.style.Palette_BlueGrayTransparent, true);

        CurrentShowView view = new CurrentShowView(context, null);

        assertNotNull(view.timeText);
        assertNotNull(view.progressView);
        assertSame(view.timeText, view.findViewById(R.id.current_show_at));
        assertSame(view.progressView, view.findViewById(R.id.live_progress_line));
        // current_show_view is a merge layout: its views sit directly in the CurrentShowView.
        assertSame(view, view.timeText.getParent());
        assertSame(view, view.progressView.getParent());
    }

    @Test
    public void aLiveProgrammeKeepsTheGuideRowToALinesHeight() {
        Context context = RuntimeEnvironment.getApplication();
        context.getTheme().applyStyle(R.style.Palette_BlueGrayTransparent, true);
        CurrentShowView view = new CurrentShowView(context, null);
        int now = (int) (System.currentTimeMillis() / 1000);

        view.updateShow(true, new Episode("Morning News", now - 600, now + 600, "1"));
        // The guide's selected row (wrap_content) offers it up to the whole screen.
        view.measure(MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(1080, MeasureSpec.AT_MOST));

        assertEquals(View.VISIBLE, view.progressView.getVisibility());
        assertTrue("height " + view.getMeasuredHeight(), view.getMeasuredHeight() < 200);
    }
}
