/*
 * Adds a current-program panel to a guide row. When populatePrograms picks a program, this
 * override records it, notifies the optional onCurrentShow callback, and fills the title, progress
 * view, time text and type icon. Each check compares against the clock plus
 * RequestScheduler.clockOffsetMs. An airing program shows the minutes left, a future one the wait
 * until it starts, and an ended one its start date.
 */
package app.epg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.actions.TimeFormatter;
import app.content.Episode;
import app.http.RequestScheduler;
import app.player3.OttApplication;
import app.settings.AppSettings;

import app.http.JsonUtils;


import net.steamcrafted.materialiconlib.MaterialIconView;

import studio.daldefen.ottnavigator.ui.views.CurrentShowView;


import wl.beast.reloaded.R;

public final class CurrentShowRowView extends EpgRowView {
    /**
     * The last program passed to onCurrentProgramChanged, or null when the row had none.
     */
    public Episode currentProgram;
    public final CurrentShowView currentShowView = ((CurrentShowView) root.findViewById(R.id.current_show));
    public final TextView currentShowTitle = ((TextView) root.findViewById(R.id.current_show_title));
    public final TextView currentShowTime = ((TextView) root.findViewById(R.id.current_show_time_details));
    public final MaterialIconView currentShowType = ((MaterialIconView) root.findViewById(R.id.current_show_type));
    /**
     * Optional listener that is called before any view is updated, and it is called with null as
     * well.
     */
    public Function1<? super Episode, Unit> onCurrentShow;

    @Override
    public void onCurrentProgramChanged(EpgState epgState, Episode episode) {
        this.currentProgram = episode;
        Function1 function1 = onCurrentShow;
        if (function1 != null) {
            function1.invoke(episode);
        }
        long endMillis;
        String formatShortDate;
        // A null episode, or one whose isFavorite returns true, shows the no-guide placeholder and
        // clears the time text.
        if (episode == null || episode.isFavorite()) {
            currentShowTitle.setText(OttApplication.getInstance().getString(R.string.no_teleguide));
            currentShowView.updateShow(false, null);
            currentShowTime.setText("");
            // INVISIBLE, so the icon keeps its space.
            currentShowType.setVisibility(View.INVISIBLE);
            return;
        }
        currentShowTitle.setText(episode.getLabel());
        CurrentShowView currentShowView = this.currentShowView;
        long startMillis = episode.getStartMillis();
        endMillis = episode.getEndMillis();
        long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        // True while now lies inside start..end with both ends included; the progress view gets
        // this flag with the episode.
        boolean z = startMillis <= now && now <= endMillis;
        currentShowView.updateShow(z, episode);
        TextView textView = currentShowTime;
        startMillis = episode.getStartMillis();
        endMillis = episode.getEndMillis();
        now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        if (startMillis <= now && now <= endMillis) {
            currentShowType.setVisibility(View.INVISIBLE);
            // Integer division drops any remainder shorter than minutesToMillis(1). If that is 60
            // 000 ms, then 150 000 ms left shows as 2.
            long minutesLeft = (episode.getEndMillis() - (System.currentTimeMillis() + RequestScheduler.clockOffsetMs)) / JsonUtils.minutesToMillis(1);
            formatShortDate = minutesLeft + " " + OttApplication.getInstance().getString(R.string.minutes);
        } else if (System.currentTimeMillis() + RequestScheduler.clockOffsetMs < episode.getStartMillis()) {
            currentShowType.setIcon(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t2);
            currentShowType.setVisibility(View.VISIBLE);
            formatShortDate = TimeFormatter.formatMinuteDuration(epgState.activity.getResources(), (episode.getStartMillis() - (System.currentTimeMillis() + RequestScheduler.clockOffsetMs)) / JsonUtils.minutesToMillis(1));
        } else {
            currentShowType.setIcon(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u0);
            currentShowType.setVisibility(View.VISIBLE);
            formatShortDate = TimeFormatter.formatShortDate(episode.getStartMillis());
        }
        textView.setText(formatShortDate);
    }

    /**
     * The base constructor binds the shared row views found under rowId. The unfold control stays
     * visible only when the currentLineUnfold setting is on, and it defaults to false.
     */
    public CurrentShowRowView(Dialog dialog, int rowId) {
        super(dialog, rowId);
        View findViewById = root.findViewById(R.id.current_line_unfold);
        // GONE, so the unfold control takes no space unless the setting is on.
        if (!AppSettings.getBooleanDefault(AppSettings.currentLineUnfold, false, 1, null)) {
            findViewById.setVisibility(View.GONE);
        }
    }
}
