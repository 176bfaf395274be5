/*
 * Draws a horizontal progress bar as two side-by-side views whose layout weights add to 100: a
 * half-transparent filled part and a fainter empty part. setProgress clamps the percent and
 * reassigns both weights. updateProgress turns an episode's start time and duration into that
 * percent using the offset clock.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.actions.ChannelManager;

import app.content.Episode;

import app.http.RequestScheduler;

import wl.beast.reloaded.R;

public final class LiveProgressView extends LinearLayout {
    public static final int INITIAL_WEIGHT = 0;
    public final View filledView;
    public final View emptyView;

    public LiveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(HORIZONTAL);

        this.filledView = new View(context);
        this.filledView.setAlpha(0.5f);
        this.filledView.setBackground(new ColorDrawable(ChannelManager.instance.getThemeColor(context, R.attr.fg_normal)));
        // Widths come only from weight, so the bar starts 40 percent filled until the first
        // setProgress.
        LinearLayout.LayoutParams filledParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 40.0f);
        filledParams.setMargins(1, 1, 1, 1);
        addView(this.filledView, filledParams);

        this.emptyView = new View(context);
        this.emptyView.setAlpha(0.25f);
        this.emptyView.setBackground(new ColorDrawable(ChannelManager.instance.getThemeColor(context, R.attr.bg_dark)));
        LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 60.0f);
        emptyParams.setMargins(1, 1, 1, 1);
        addView(this.emptyView, emptyParams);
    }

    /**
     * When bit 2 of the mask is set, the passed now is ignored and 0 is used instead.
     */
    public static void updateProgressDefault(LiveProgressView view, Episode episode, long now, int i) {
        int i2 = i & 2;
        long now1 = now;
        if (i2 != 0) {
            now1 = 0L;
        }
        view.updateProgress(episode, now1);
    }

    public final void updateProgress(Episode episode, long now) {

        // Seconds on the clock shifted by clockOffsetMs, minus now in milliseconds; with now 0
        // this is simply the current shifted time.
        int clock = (int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs - now) / 1000);
        float progress;
        // Episodes reporting isFavorite get an empty bar. Otherwise, 900 seconds past the start of
        // a 3600-second episode gives 0.25, which is passed on as 25.
        if (episode.isFavorite())
            progress = 0.0f;
        else
            progress = (float) ((long) clock - episode.startSeconds) / episode.getDuration();

        setProgress(100 * progress);

    }

    public final void setProgress(Number progress) {
        // Values outside 0..100 are pinned, so 130 fills the bar and -10 empties it.
        float p = Math.max(0.0f, Math.min(100.0f, progress.floatValue()));

        LinearLayout.LayoutParams filledLp = (LinearLayout.LayoutParams) filledView.getLayoutParams();
        filledLp.weight = p;
        filledView.setLayoutParams(filledLp);

        LinearLayout.LayoutParams emptyLp = (LinearLayout.LayoutParams) emptyView.getLayoutParams();
        emptyLp.weight = 100 - p;
        emptyView.setLayoutParams(emptyLp);
    }
}
