/*
 * Kotlin function object that turns one byte into two lowercase hex digits. For example, the byte
 * -1 becomes "ff" and 10 becomes "0a".
 */
package app.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;


public final class HexByteFormatter extends Lambda implements Function1 {
   public static final HexByteFormatter INSTANCE = new HexByteFormatter(null);

   public HexByteFormatter(String text) {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number)value).byteValue())}, 1));
   }
}
