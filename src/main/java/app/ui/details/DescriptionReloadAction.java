/*
 * Zero-argument function that asks the view to schedule a preview for the stored pair of values,
 * passing null for the last two arguments.
 */
package app.ui.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.epg3.Epg;



import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;


public final class DescriptionReloadAction extends Lambda implements Function0 {
  public final ShowDescriptionView view;
  /**
   * The field named episode holds a Channel and the one named channel holds an Epg.
   */
  public final Channel episode;
  public final Epg channel;

  @Override
  public Object invoke() {
    view.schedulePreview(this.episode, this.channel, null, null);
    return Unit.INSTANCE;
  }

  public DescriptionReloadAction(ShowDescriptionView view, Channel episode, Epg channel) {
    super(0);
    this.view = view;
    this.episode = episode;
    this.channel = channel;
  }
}
