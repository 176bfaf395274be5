/*
 * Handles a click by dispatching on kind. Kind 0 opens an EPG programme for the presenter's
 * focused channel, and any other kind hands a channel to a JustStartedRow. The first and second
 * fields must hold the types that the chosen branch casts to, or the click throws
 * ClassCastException.
 */
package app.ui2;

import kotlin.Pair;
import android.view.View;

import app.background.tasks.PlaylistCache;
import app.content.Channel;
import app.content.Episode;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.playback.AnalyticsLog;
import app.browse2.JustStartedRow;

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
        final ConfigController p = (ConfigController)first;
        final Episode r = (Episode)second;

        // Every programme entry cached by CacheAndPostTask is dropped before anything is opened.
        ConfigController.recentDescriptions.evictAll();
        final Channel selected = p.focusedPair.getSecond();
        if (selected != null) {
          // Times are compared against the offset-adjusted clock. Example: with adjusted now at
          // 1000, an episode ending at 900 is archive, one running 800 to 1200 is live, and one
          // starting at 1100 gets the action sheet.
          if (r.getEndMillis() < RequestScheduler.clockOffsetMs + System.currentTimeMillis()) { //archive
            Pair pair2 = PlaylistCache.INSTANCE.findPlayable(p.activity, selected, r.toModel());
            // When findPlayable returns null, the click does nothing further.
            if (pair2 != null) {
              Epg arc = (Epg) pair2.getFirst();
              Channel channel = (Channel) pair2.getSecond();
              AnalyticsLog.logPair("archive_show", arc.title);
              if (p.descriptionView != null) p.descriptionView.cancelPreview();
              p.onProgramSelected.invoke(p.focusedPair.getFirst(), channel, new Episode(arc), 0L);
            }
          } else if (r.getStartMillis() < RequestScheduler.clockOffsetMs + System.currentTimeMillis()) { //live
            // Without archive, a live programme opens the channel itself instead of the programme
            // at offset 0.
            if (selected.hasArchive) {
              AnalyticsLog.logPair("archive_show", r.getDisplayTitle());

              if (p.descriptionView != null) p.descriptionView.cancelPreview();
              p.onProgramSelected.invoke(p.focusedPair.getFirst(), selected, r, 0L);
            } else {
              if (p.descriptionView != null) p.descriptionView.cancelPreview();
              p.onChannelSelected.invoke(p.focusedPair.getFirst(), selected);
            }
          } else {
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
