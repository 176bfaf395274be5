package app.epg;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

import wl.beast.reloaded.R;

/**
 * The views of the programme guide dialog (ResultDialog, layout tvg_screen_rc) that ProgramGuide
 * works with. topRows[0] is the row just above the current one, bottomRows[0] the row just below:
 * ProgramGuide fills up to four rows above and nine below.
 */
public final class ProgramGuideHost {
    /** The guide's dialog, which takes the keys. */
    public final Dialog root;
    public final View selectPreviousButton;
    public final View selectNextButton;
    public final View pageUpButton;
    public final View favoriteButton;
    public final TextView channelTitle;
    public final ViewGroup programsContainer;
    public final ShowDescriptionView previewView;
    public final ViewGroup timeHeaderContainer;
    public final TextView timeLabel;
    public final View nowLine;
    public final View nowBar;
    public final List<EpgRowView> topRows;
    public final CurrentShowRowView currentShowRow;
    public final List<EpgRowView> bottomRows;

    public ProgramGuideHost(Dialog dialog) {
        this.root = dialog;
        this.selectPreviousButton = dialog.findViewById(R.id.tvg_select_previous);
        this.selectNextButton = dialog.findViewById(R.id.tvg_select_next);
        this.pageUpButton = dialog.findViewById(R.id.tvg_page_up);
        this.favoriteButton = dialog.findViewById(R.id.tvg_favorite);
        this.channelTitle = dialog.findViewById(R.id.tvg_category_title);
        this.programsContainer = dialog.findViewById(R.id.tvg_programs);
        this.previewView = dialog.findViewById(R.id.tvg_preview);
        this.timeHeaderContainer = dialog.findViewById(R.id.tvg_time_header);
        this.timeLabel = dialog.findViewById(R.id.tvg_time_label);
        this.nowLine = dialog.findViewById(R.id.tvg_now_line);
        this.nowBar = dialog.findViewById(R.id.tvg_now_bar);
        this.topRows = rows(dialog, R.id.tvg_row_top_1, R.id.tvg_row_top_2, R.id.tvg_row_top_3, R.id.tvg_row_top_4);
        this.currentShowRow = new CurrentShowRowView(dialog, R.id.tvg_row_current);
        this.bottomRows = rows(dialog, R.id.tvg_row_bottom_1, R.id.tvg_row_bottom_2, R.id.tvg_row_bottom_3,
                R.id.tvg_row_bottom_4, R.id.tvg_row_bottom_5, R.id.tvg_row_bottom_6, R.id.tvg_row_bottom_7,
                R.id.tvg_row_bottom_8, R.id.tvg_row_bottom_9);
    }

    private static List<EpgRowView> rows(Dialog dialog, int... ids) {
        ArrayList<EpgRowView> rows = new ArrayList<>(ids.length);
        for (int id : ids) {
            rows.add(new EpgRowView(dialog, id));
        }
        return rows;
    }
}
