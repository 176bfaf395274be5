/*
 * Zero-argument action that empties the load-progress log queue into a new list and returns it, or
 * null when nothing was queued.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import app.background.tasks.MediaLibrary;

public final class DrainQueueAction extends Lambda implements Function0 {
  public final MediaLibrary.LoadProgress progress;

  @Override
  public Object invoke() {
    ArrayList arrayList = new ArrayList();
    while (!this.progress.log.isEmpty()) {
      String poll = this.progress.log.poll();
      // poll returns null once the queue is empty, so the loop stops there and never adds null.
      if (poll == null) {
        break;
      } else {
        arrayList.add(poll);
      }
    }
    // Callers get null, not an empty list, when there were no new entries.
    if (!arrayList.isEmpty()) {
      return arrayList;
    }
    return null;
  }

  public DrainQueueAction(MediaLibrary.LoadProgress progress) {
    super(0);
    this.progress = progress;
  }
}
