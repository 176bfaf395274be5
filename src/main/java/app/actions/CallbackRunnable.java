/*
 * Runnable that hands a list of collected items to a PlayerActions.ResultsCallback. Any exception
 * from the callback is reported through RequestScheduler instead of escaping the thread that runs
 * it.
 */
package app.actions;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import app.http.RequestScheduler;

public final class CallbackRunnable implements Runnable {
   public final PlayerActions.ResultsCallback callback;
   public final CopyOnWriteArrayList items;

   public CallbackRunnable(WeakReference firstReference, WeakReference secondReference, WeakReference thirdReference, PlayerActions.ResultsCallback callback, CopyOnWriteArrayList items) {
      this.callback = callback;
      this.items = items;
   }

   @Override
   public final void run() {
      try {
         this.callback.onResults(this.items);
      } catch (Exception e) {
         RequestScheduler.INSTANCE.reportError(e, null);
      }
   }
}
