/*
 * Resolves what a show-description view should display for a selected item, then hands the result
 * to the main thread. The source is matched by type (category, channel, episode or VOD item) and
 * turned into an episode, Epg show, channel, description text, title and, for live channels, lists
 * of previous and next programmes. These values are written into ObjectRef holders shared with a
 * DescriptionUpdateTask, which reads them when it runs on the main handler. The token is checked
 * against the view's updateCounter before the work and again before posting, so a request that is
 * no longer current produces nothing.
 */
package app.ui.details;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.background.tasks.ChannelRepository;
import app.background.tasks.ProgramLoader;
import app.background.tasks.TaskScheduler;
import app.content.Category2;
import app.content.Channel;
import app.content.Episode;
import app.dlna.VodItem;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;
import app.settings.AppSettings;



import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;



public final class DescriptionLoadAction extends Lambda implements Function0 {
  public final int token;
  public final ShowDescriptionView view;
  public final Object source;
  /**
   * Both flags bypass the same-source check below; forceReload also stops the post when the
   * resolved show equals the last one shown, and is passed on to the update task.
   */
  public final boolean forceReload;
  public final boolean refresh;

  @Override
  public Object invoke() {
    // Any token other than the view's current counter value ends the call at once, returning Unit
    // with no other effect.
    if (token == view.updateCounter.get()) {
      // The last request is held weakly, so once it has been collected it reads as null and any
      // non-null source loads again.
      if (!Intrinsics.areEqual(view.lastRequestRef != null ? view.lastRequestRef.get() : null, source)
        || forceReload
        || refresh) {

        // Recorded before loading, so a second call for the same source is skipped even if this
        // one is later dropped.
        view.lastRequestRef = new WeakReference<>(source);

        // Each holder starts null and stays null when no branch fills it; the task receives them
        // as they are.
        ObjectRef description = new ObjectRef();
        ObjectRef show = new ObjectRef();
        ObjectRef channel = new ObjectRef();
        ObjectRef title = new ObjectRef();
        ObjectRef episode = new ObjectRef();
        ObjectRef list = new ObjectRef();
        ObjectRef nextList = new ObjectRef();
        ObjectRef vodItem = new ObjectRef();

        show.element = source instanceof Epg ? (Epg) source : null;

        // A null or empty pendingItems, or a first item that is not an Episode, leaves episode
        // null, so no channel lookup follows.
        if (source instanceof Category2) {
          // first item of the category, if any
          Iterable items = ((Category2) source).pendingItems;
          Object first;
          if (items == null) {
            first = null;
          } else if (items instanceof List) {
            List itemList = (List) items;
            first = itemList.isEmpty() ? null : itemList.get(0);
          } else {
            Iterator iterator = items.iterator();
            first = iterator.hasNext() ? iterator.next() : null;
          }
          episode.element = first instanceof Episode ? (Episode) first : null;
        } else if (source instanceof Channel) {
          channel.element = source;
          // The channel's name is kept as the description fallback if the later lookup by
          // providerId finds no named channel.
          description.element = ((Channel) channel.element).getDisplayName();

          {
            long exitMillis = 0;
            if (((Channel) channel.element).hasArchive) {
              // Channels with archive are shifted by `SHIFT_HOURS`. Example: 2 hours gives
              // 7,200,000 ms.
              exitMillis = (long) ((double) 3600000L * AppSettings.getInt$default(AppSettings.SHIFT_HOURS, false, 1, null));
            }

            episode.element = ChannelRepository.currentProgramme(
              TaskScheduler.channelRepository,
              (Channel) channel.element,
              false,
              exitMillis,
              2
            );
            // Previous and next lists load only without a shift, for a program without archive, and
            // only for blocks the view has.
            if (exitMillis == 0 && !((Episode) episode.element).isFavorite()) {
              ProgramLoader loader;
              Channel currentChannel;
              int count;
              long time;
              // Each list is loaded only when the view has the matching block, so a view without
              // one leaves that holder null.
              if (view.prevShowsBlock != null) {
                loader = TaskScheduler.programLoader;
                currentChannel = (Channel) channel.element;
                // `maxPrevShows` of -1 means channels with archive use `maxNextShows` and other channels use
                // 0.
                count = view.getMaxPrevShows() == -1 ? (((Channel) channel.element).hasArchive ? view.getMaxNextShows() : 0) : view.getMaxPrevShows();
                time = ((Episode) episode.element).getStartMillis();
                list.element = loader.listPreviousPrograms(currentChannel, count, time + 1L);
              }

              if (view.nextShowsBlock != null) {
                loader = TaskScheduler.programLoader;
                currentChannel = (Channel) channel.element;
                count = view.getMaxNextShows();
                time = ((Episode) episode.element).getEndMillis() - 1L;
                // A count below 1 gives an empty list. The window ends count times `app.http.JsonUtils.hoursToMillis(3)`
                // after `time`.
                nextList.element = currentChannel != null && count >= 1
                  ? ProgramLoader.findPrograms(loader, currentChannel, time, app.http.JsonUtils.hoursToMillis(Integer.valueOf(3)) * count + time, count, false, 16)
                  : EmptyList.INSTANCE;
              }
            }
          }
        } else if (source instanceof Episode) {
          episode.element = source;
        } else if (source instanceof VodItem) {
          // For a VOD item the show is its info, and the player found for the item, if any, is
          // told of the selection before details are shown.
          vodItem.element = source;
          show.element = ((VodItem) vodItem.element).info;
          PlaylistSource ps = ProviderRepository.findPlayerForItem(ProviderRepository.INSTANCE, (VodItem) source, false, 2);
          if (ps != null) {
            ps.onSelect((VodItem) source);
          }
        }

        if (episode.element != null) {
          // Whatever branch supplied the episode, the channel is replaced by a lookup on its
          // providerId; a failed lookup sets channel to null.
          Channel found = ChannelRepository.findChannel(TaskScheduler.channelRepository, ((Episode) episode.element).providerId, null, 2);
          channel.element = found;
          String channelName;
          // When the lookup fails or the channel has no name, the earlier description stays, which
          // is null unless the source was a Channel.
          if (found == null || (channelName = found.getDisplayName()) == null) {
            channelName = (String) description.element;
          }
          description.element = channelName;

          title.element = ((Episode) episode.element).getSummary();

          // The Epg found here is cached on the episode, so a later request for the same episode
          // reuses it without asking the programme loader.
          if (show.element == null && !((Episode) episode.element).isFavorite()) {
            show.element =  ((Episode) episode.element).converted;
            if (show.element == null) {
              show.element = TaskScheduler.programLoader.findCurrentProgram((Channel) channel.element, ((Episode) episode.element).getStartMillis());
              ((Episode) episode.element).converted = (Epg) show.element;
            }
          }
        }

        // With forceReload, an unchanged show ends the call here without posting, although
        // lastRequestRef was already updated.
        if (forceReload) {
          if (Intrinsics.areEqual(view.lastEvent != null ? view.lastEvent.get() : null, show.element)) {
            return Unit.INSTANCE;
          }
        }

        view.lastEvent = new WeakReference<>((Epg) show.element);
        if (token == view.updateCounter.get()) { // only while this request is still the latest
          // A delay of -1 takes the post branch, so the task runs on a later turn of the main
          // handler.
          long delay = -1L;
          DescriptionUpdateTask task = new DescriptionUpdateTask(null, null, null, source, token, view, vodItem, title, show, description, episode, list, nextList, channel, forceReload);
          if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(task);
          } else {
            RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
          }
        }
      }
    }

    return Unit.INSTANCE;
  }

  public DescriptionLoadAction(int token, ShowDescriptionView view, Object source, boolean forceReload, boolean refresh) {
    super(0);
    this.token = token;
    this.view = view;
    this.source = source;
    this.forceReload = forceReload;
    this.refresh = refresh;
  }
}
