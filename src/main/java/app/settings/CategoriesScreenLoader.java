/*
 * A zero-argument function that assembles the top-level settings menu and launches it on the
 * stored Activity when run. It fills a seven-slot array and wraps it as the child list of a root
 * node titled by MenuSettingsTitle2. The slots hold five fixed screens, the item from ActionMenu's
 * default-item factory and a SettingsItemsProvider. A new root and new screens are built on every
 * invoke.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Arrays;
import java.util.List;


public final class CategoriesScreenLoader extends Lambda implements Function0 {
   public final Activity activity;

   public CategoriesScreenLoader(Activity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      MenuSettingsTitle2 title = MenuSettingsTitle2.INSTANCE;
      // The array length must match the slots assigned below. A slot that is never assigned would
      // reach the child list as null.
      ProviderOptions[] items = new ProviderOptions[7];
      items[0] = new SettingsScreen2();
      items[1] = new PlayerSettingsScreen2();
      items[2] = new PlayerSettingsScreen();
      items[3] = new EpgSettings();
      items[4] = new SettingsScreen();
      // The factory is read from a static field, cast and called on each invoke, so slot 5
      // reflects its result at launch time.
      ProviderOptions defaultItem = (ProviderOptions) ((DefaultItemFactory) ActionMenu.defaultItemFactory).invoke();
      // When the factory returns no item, slot 5 gets a placeholder whose only set field is
      // AlwaysFalse, so that slot is never null.
      if (defaultItem == null) {
         AlwaysFalse hiddenWhen = AlwaysFalse.INSTANCE;
         // AlwaysFalse sits at the same argument position as EnabledPredicate in the merge entry
         // of the categories screen.
         defaultItem = new ProviderOptions(false, null, null, null, null, null, null, null, null, null, null, hiddenWhen, null, null, null,
               false, null, null, false, false, false, false, 4192255);
      }
      items[5] = defaultItem;
      items[6] = new SettingsItemsProvider();
      // Arrays.asList wraps the array without copying, so the list keeps the slot order 0 to 6.
      List list = Arrays.asList(items);
      ProviderOptions screen = new ProviderOptions(false, title, null, null, null, null, null, null, null, null, null, null, list, null, null,
            false, null, null, false, false, false, false, 4190205);
      // The root is passed both as the receiver and as the second argument of launch.
      screen.launch(this.activity, screen);
      return Unit.INSTANCE;
   }
}
