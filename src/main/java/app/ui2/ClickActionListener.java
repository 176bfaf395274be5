package app.ui2;

import android.view.View;

import app.background.tasks.PlaylistCache;
import app.content.Channel;
import app.content.Episode;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.playback.AnalyticsLog;
import app.browse2.JustStartedRow;
import wa.Pair2;

/**
 * A kind of 0 handles an EPG program click, and any other kind forwards a channel to a
 * JustStartedRow.
 */
public final class ClickActionListener implements View.OnClickListener {
  public final int kind;
  public final Object first;
  public final Object second;

  public ClickActionListener(Object first, Object second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public void onClick(final View v) {
    switch (kind) {
      case 0:
        final EpgPresenter p = (EpgPresenter)first;
        final Episode r = (Episode)second;
        EpgPresenter companion = EpgPresenter.Companion;

        // Every program click clears the shared description cache.
        EpgPresenter.recentDescriptions.evictAll();
        final Channel selected = p.focusedPair.second;
        // Without a focused channel the click is ignored.
        if (selected != null) {
          // A program that has ended plays its archive entry when findPlayable returns one, and
          // otherwise nothing happens. Times use the device clock plus the scheduler offset.
          if (r.getEndMillis() < RequestScheduler.clockOffsetMs + System.currentTimeMillis()) { //archive
            Pair2 pair2 = PlaylistCache.instance.findPlayable(p.activity, selected, r.toModel());
            if (pair2 != null) {
              Epg arc = (Epg) pair2.first;
              Channel channel = (Channel) pair2.second;
              AnalyticsLog.logPair("archive_show", arc.title);
              if (p.descriptionView != null) p.descriptionView.cancelPreview();
              p.onProgramSelected.play(p.focusedPair.first, channel, new Episode(arc), 0L);
            }
          } else if (r.getStartMillis() < RequestScheduler.clockOffsetMs + System.currentTimeMillis()) { //live
            if (selected.favorite) {
              AnalyticsLog.logPair("archive_show", r.getDisplayTitle());

              if (p.descriptionView != null) p.descriptionView.cancelPreview();
              p.onProgramSelected.play(p.focusedPair.first, selected, r, 0L);
            } else {
              if (p.descriptionView != null) p.descriptionView.cancelPreview();
              p.onChannelSelected.select(p.focusedPair.first, selected);
            }
          } else {
            // Programs that have not started yet open the action sheet.
            ShowActionSheet sheet = new ShowActionSheet(r, p.activity, null, 4);
            sheet.showOptions();
          }
        }
        break;
      default:
        final JustStartedRow r1 = (JustStartedRow)first;
        r1.onProgramSelected.invoke((Channel)second);
        break;
    }
  }
}
