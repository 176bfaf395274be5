/*
 * Click handler for one program cell. It reads the row's onProgramSelected at click time, not at
 * creation, so a listener set later still receives this episode.
 */
package app.epg;

import android.view.View;

import app.content.Episode;

public final class ProgramClickListener implements View.OnClickListener {
    public final EpgRowView holder;
    public final Episode program;

    @Override
    public final void onClick(View view) {
        EpgRowView epgRowView = holder;
        Episode episode = program;

        epgRowView.onProgramSelected.invoke(episode);
    }

    public ProgramClickListener(EpgRowView epgRowView, Episode episode) {
        this.holder = epgRowView;
        this.program = episode;
    }
}
