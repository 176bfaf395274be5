package app.settings;

import java.util.ArrayList;

import app.background.tasks.MediaLibrary;

public final class DrainQueueAction extends hb.i_2 implements gb.a_2 {
  public final MediaLibrary.LoadProgress progress;

  @Override
  public Object invoke() {
    ArrayList arrayList = new ArrayList();
    // Polling also stops on null, because the emptiness check and the poll are separate calls.
    while (!this.progress.queue.isEmpty()) {
      String poll = this.progress.queue.poll();
      if (poll == null) {
        break;
      } else {
        arrayList.add(poll);
      }
    }
    // Returns null, not an empty list, when nothing was queued.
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
