/*
 * Opens a MarkVisibilityDialog for one category. The dialog is handed a ReloadAction bound to the
 * same ChannelManagerScreen and activity, so it can show that screen's menu again.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Category;

public final class AddChannelAction extends Lambda implements Function0 {
   public final Activity activity;
   public final Category category;
   public final ChannelManagerScreen screen;

   public AddChannelAction(Activity activity, Category category, ChannelManagerScreen screen) {
      super(0);
      this.activity = activity;
      this.category = category;
      this.screen = screen;
   }

   @Override
   public Object invoke() {
      // The created dialog is not stored; invoke relies only on what its constructor does.
      new MarkVisibilityDialog(activity, category, null, new ReloadAction(screen, activity), true, null, 36);
      return Unit.INSTANCE;
   }
}
