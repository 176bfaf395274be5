/*
 * Horizontal row showing the current programme's start and end times and, optionally, a live
 * progress line. Subclasses swap the layout by overriding getLayoutId, which the constructor calls
 * before it looks up both views.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions.TimeFormatter;

import app.content.Episode;

import wl.beast.reloaded.R;

public class CurrentShowView extends LinearLayout {

    public final TextView timeText;
    public final LiveProgressView progressView;

    public CurrentShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurrentShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);

        // Called from the base constructor, so an override runs before the subclass's own fields
        // are initialised and must not depend on them.
        inflate(context, getLayoutId(), this);
        timeText = findViewById(R.id.current_show_at);
        progressView = findViewById(R.id.live_progress_line);

    }

    public int getLayoutId() {
        return R.layout.current_show_view;
    }

    @SuppressLint("SetTextI18n")
    public final void updateShow(boolean showSnippet, Episode currentProgram) {

        // The row is hidden when there is no programme or when isFavorite is true; otherwise the
        // times are formatted and joined by a hyphen.
        if (!(currentProgram != null && !currentProgram.isFavorite())) {

            setVisibility(GONE);

        }else{

            setVisibility(VISIBLE);

            timeText.setText(TimeFormatter.formatHourMinuteCurrent(currentProgram.getStartMillis()) + "-" + TimeFormatter.formatHourMinuteCurrent(currentProgram.getEndMillis()));

            // Progress is refreshed only when it is shown; when hidden, it keeps its previous
            // state.
            if (showSnippet) {

                LiveProgressView.updateProgressDefault(progressView, currentProgram, 0L, 2);
                progressView.setVisibility(VISIBLE);

            }else{

                progressView.setVisibility(GONE);

            }

        }

    }

}
