/*
 * Asks the media library to remove entries using a ChannelChangedPredicate built from the captured
 * item. The predicate compares each history entry with the item's info.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.dlna.VodItem;

public final class ObserveChangesAction extends Lambda implements Function0 {
   public final VodItem state;

   public ObserveChangesAction(VodItem state) {
      super(0);
      this.state = state;
   }

   @Override
   public Object invoke() {
      TaskScheduler.mediaLibrary.removeEntries(new ChannelChangedPredicate(state));
      return Unit.INSTANCE;
   }
}
