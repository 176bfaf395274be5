/*
 * Returns one fixed Material icon value as a one-argument function and ignores its argument; the
 * shared INSTANCE is enough for every caller.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class MergeIcon extends Lambda implements Function1 {
   public static final MergeIcon INSTANCE = new MergeIcon();

   public MergeIcon() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return MaterialDrawableBuilder.IconValue.C;
   }
}
