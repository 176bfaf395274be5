/*
 * Reopens the category menu for one category. It forwards the captured category, activity and both
 * callbacks unchanged to ChannelMenus.instance.showCategoryMenu. A menu opened this way reports
 * back to the same listeners as the one that built this action.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Category;

public final class ChannelMoveDelegate extends Lambda implements Function0 {
   public final Category category;
   public final Activity activity;
   public final Function0<Unit> onDone;
   public final Function1<Category, Unit> onSelected;

   public ChannelMoveDelegate(Category category, Activity activity, Function0<Unit> onDone, Function1<? super Category, Unit> onSelected) {
      super(0);
      this.category = category;
      this.activity = activity;
      this.onDone = onDone;
      this.onSelected = (Function1<Category, Unit>) onSelected;
   }

   @Override
   public Object invoke() {
      ChannelMenus.instance.showCategoryMenu(category, activity, onDone, onSelected);
      return Unit.INSTANCE;
   }
}
