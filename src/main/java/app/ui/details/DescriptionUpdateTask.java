/*
 * Main-thread step that turns the values gathered by DescriptionLoadAction into what the
 * description view shows. It reads the shared ObjectRef holders, builds a display title by one of
 * several rules, and then, only while its token still matches the view's updateCounter and the
 * view's updateLock can be taken at once, clears the view and passes everything to showDetails.
 * Any exception is reported to RequestScheduler instead of propagating.
 */
package app.ui.details;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ranges.IntRange;
import app.actions.DeviceIdProvider;
import app.content.Category;
import app.content.Category2;
import app.content.Channel;
import app.content.Episode;
import app.dlna.VodItem;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.player3.NameUtils;


import java.lang.ref.WeakReference;
import java.util.List;


import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class DescriptionUpdateTask implements Runnable {
  public final Object source;
  public final int token;
  public final ShowDescriptionView view;
  public final ObjectRef vodItem;
  public final ObjectRef title;
  public final ObjectRef show;
  public final ObjectRef description;
  public final ObjectRef episode;
  public final ObjectRef list;
  public final ObjectRef nextList;
  public final ObjectRef channel;
  public final boolean forceReload;

  @Override
  public final void run() {
    try {
      String displayTitle;
      // A plain Category, one that is not a Category2, shows no details and only refreshes the
      // view while this request is current.
      if (source instanceof Category && !(source instanceof Category2)) {
        if (token == view.updateCounter.get()) {
          ShowDescriptionView.refresh(view, false, 1, null);
        }
        return;
      }

      if (NameUtils.toggled) {
        DeviceIdProvider provider = DeviceIdProvider.INSTANCE;
        // A random number from 12 to 120, both included, is passed to randomWords, and its text
        // becomes the title in place of any real one.
        displayTitle = provider.toText(DeviceIdProvider.randomWords(provider, RangesKt.random(new IntRange(12, 120), Random.Default), null, 2));
      } else if (view.getShowVodPath() && vodItem.element != null) {
        // Ancestors are mapped to their info titles by ShowTitleSelector and joined with a slash;
        // a limit of -1 means none are cut. Example: ancestors Movies and Drama with title Film
        // give Movies/Drama, a newline, then Film.
        String path = CollectionsKt.joinToString(((VodItem) vodItem.element).getAncestors(), "/", "", "", -1, "...", ShowTitleSelector.instance);
        String name = (String) title.element;
        String cleanName;
        // A null or blank title falls back to the show's description, then to an empty string, so
        // the path is always followed by a second line.
        if (name == null || (cleanName = app.http.JsonUtils.trimToNull(name)) == null) {
          Epg epg = (Epg) show.element;
          cleanName = app.http.JsonUtils.trimToNull(epg != null ? epg.getDescription() : null);
          if (cleanName == null) {
            cleanName = "";
          }
        }
        displayTitle = path + '\n' + cleanName;
      } else if (title.element != null) {
        displayTitle = app.http.JsonUtils.trimToNull((String) title.element);
        if (displayTitle == null) {
          Epg epg = (Epg) show.element;
          displayTitle = app.http.JsonUtils.trimToNull(epg != null ? epg.getDescription() : null);
        }
      } else {
        Epg epg = (Epg) show.element;
        displayTitle = app.http.JsonUtils.trimToNull(epg != null ? epg.getDescription() : null);
      }

      // Every branch above may leave the title null, so it is replaced here and showDetails never
      // receives null.
      if (displayTitle == null) displayTitle = "";


      // If the lock is already held the update is dropped, not queued; the finally block releases
      // only a lock this task took.
      if (token == view.updateCounter.get()
        && view.updateLock.tryAcquire()
      ) {
        try {
          view.clearViews();
          ShowDescriptionView.showDetails(
            view,
            (String) description.element, (Epg) show.element,
            (Episode) episode.element,
            (List) list.element,
            (List) nextList.element,
            (Channel) channel.element, (VodItem) vodItem.element,
            displayTitle,
            token,
            forceReload
          );
        } finally {
          view.updateLock.release();
        }
      }
    } catch(Exception ex) {
      RequestScheduler.INSTANCE.reportError(ex, null);
    }
  }

  public DescriptionUpdateTask(WeakReference viewRef, WeakReference vodItemRef, WeakReference title, Object source, int token, ShowDescriptionView view, ObjectRef vodItem, ObjectRef title1, ObjectRef show, ObjectRef description, ObjectRef episode, ObjectRef list, ObjectRef nextList, ObjectRef channel, boolean forceReload) {

    this.source = source;
    this.token = token;
    this.view = view;
    this.vodItem = vodItem;
    this.title = title1;
    this.show = show;
    this.description = description;
    this.episode = episode;
    this.list = list;
    this.nextList = nextList;
    this.channel = channel;
    this.forceReload = forceReload;
  }
}
