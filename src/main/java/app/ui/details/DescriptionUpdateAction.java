/*
 * Zero-argument function that asks the view to schedule a preview for a channel, Epg, episode and
 * request id, and hides the preview when schedulePreview returns false.
 */
package app.ui.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.content.Episode;
import app.epg3.Epg;



import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;


public final class DescriptionUpdateAction extends Lambda implements Function0 {
  public final ShowDescriptionView view;
  /**
   * As in DescriptionReloadAction, episode holds a Channel and channel holds an Epg; requestId is
   * passed through unchanged.
   */
  public final Channel episode;
  public final Epg channel;
  public final Episode  source;
  public final int requestId;

  @Override
  public Object invoke() {
    if (!this.view.schedulePreview(this.episode, this.channel, this.source, this.requestId)) {
      this.view.hidePreview();
    }
    return Unit.INSTANCE;
  }

  public DescriptionUpdateAction(ShowDescriptionView view, Channel episode, Epg channel, Episode  source, int requestId) {
    super(0);
    this.view = view;
    this.episode = episode;
    this.channel = channel;
    this.source = source;
    this.requestId = requestId;
  }
}
