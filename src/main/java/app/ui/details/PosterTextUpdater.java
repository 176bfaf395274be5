/*
 * Switches the description view from its poster to the running video preview and, when possible,
 * describes the preview's stream in the hint text. The preview is made fully opaque, the poster
 * hidden, and the player's video size, frame rate and audio track count are passed to a
 * TrackDescriptor whose description fills hintView. Exceptions are reported to RequestScheduler.
 */
package app.ui.details;

import kotlin.Pair;
import kotlin.Triple;
import android.view.View;
import android.widget.ImageView;

import app.http.RequestScheduler;
import app.media.TrackDescriptor;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;


public final class PosterTextUpdater implements Runnable {
  public final ShowDescriptionView view;

  @Override
  public final void run() {
    try {
      View videoPreview = view.getVideoPreview();
      if (videoPreview != null) {
        videoPreview.setAlpha(1.0f);
      }

      ImageView poster = view.getPoster();
      if (poster != null) {
        // INVISIBLE keeps the poster's layout space when posters are always allowed; GONE releases
        // it.
        poster.setVisibility(view.getPosterAllowedAlways() ? View.INVISIBLE : View.GONE);
      }

      if (view.hintView != null && view.previewPlayer != null) {
        Triple resolution = view.previewPlayer.getVideoSize();
        // Without a video size the hint text is left unchanged.
        if (resolution != null) {
          Pair size = new Pair(resolution.getFirst(), resolution.getSecond());
          Double videoFPS = (Double) resolution.getThird();
          Integer videoTracks = view.previewPlayer != null ? view.previewPlayer.getAudioTrackCount() : null;

          TrackDescriptor descriptor = new TrackDescriptor(size, null, videoFPS, null, videoTracks, null, null, null, null, 490);
          view.hintView.setText(descriptor.describe(view.getContext()));
        }
      }

    } catch (Exception ex) {
      RequestScheduler.INSTANCE.reportError(ex, null);
    }

  }

  public PosterTextUpdater(WeakReference viewRef1, WeakReference viewRef2, WeakReference viewRef3, ShowDescriptionView view) {

    this.view = view;
  }
}
