/*
 * Function1 singleton that returns the list produced by the shared static
 * ActionMenu.actionProvider for the given ProviderContext, falling back to Kotlin's EmptyList.
 */
package app.settings;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class DefaultSourceListProvider extends Lambda implements Function1 {
   public static final DefaultSourceListProvider INSTANCE = new DefaultSourceListProvider();

   public DefaultSourceListProvider() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      Function1 actionProvider = ActionMenu.actionProvider;
      List list;
      // A null actionProvider and a null result both lead to EmptyList.INSTANCE, so callers always
      // receive a non-null list.
      if (actionProvider != null) {
         list = (List) actionProvider.invoke(provider);
         if (list != null) {
            return list;
         }
      }

      list = EmptyList.INSTANCE;
      return list;
   }
}
