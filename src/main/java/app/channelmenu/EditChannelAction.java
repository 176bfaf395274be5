/*
 * Opens the category picker for a category, guarded by the restrictEditing setting. When that
 * setting is off, the picker opens at once. When it is on, the parental unlock dialog is placed in
 * front of the picker only if the application reports busy and the lock is locked; otherwise the
 * picker still opens directly.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.background.tasks.ParentalLock;
import app.content.Category;
import app.player3.OttApplication;
import app.settings.AppSettings;

public final class EditChannelAction extends Lambda implements Function0 {
   public final Activity activity;
   public final Category category;
   public final Function0<Unit> onDone;
   public final Function1<Category, Unit> onSelected;

   public EditChannelAction(Activity activity, Category category, Function0<Unit> onDone, Function1<? super Category, Unit> onSelected) {
      super(0);
      this.activity = activity;
      this.category = category;
      this.onDone = onDone;
      this.onSelected = (Function1<Category, Unit>) onSelected;
   }

   @Override
   public Object invoke() {
      // The same picker action is used on every path, so the category and both callbacks reach it
      // unchanged whichever branch runs.
      CategoryPickerAction pickerAction = new CategoryPickerAction(activity, category, onDone, onSelected);
      if (!AppSettings.getSetting$default(AppSettings.restrictEditing, false, 1, null)) {
         pickerAction.invoke();
      } else {
         ParentalLock lock;
         // lock is assigned inside the condition, so the unlock dialog uses the same ParentalLock
         // instance that was checked. The short-circuit means isLocked is not called when the
         // application is not busy.
         if (OttApplication.getInstance().isBusy() && (lock = ParentalLock.INSTANCE).isLocked()) {
            // The restriction message is shown first. Then the unlock dialog receives the picker
            // action wrapped in InvokeCallback.
            ChannelManager.instance.showMessage(activity, OttApplication.getInstance().getString(wl.beast.reloaded.R.string.editing_is_restricted), null);
            ParentalLock.showUnlockDialog(lock, activity, false, new InvokeCallback(pickerAction), 2);
         } else {
            pickerAction.invoke();
         }
      }
      return Unit.INSTANCE;
   }
}
