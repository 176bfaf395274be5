/*
 * A stateless singleton zero-argument function that returns one decoded string;
 * SearchIndex.keyLazy computes it once and hands it to HttpUtils.streamTo.
 */
package app.epg2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

public final class DefaultKeySupplier extends Lambda implements Function0 {
   public static final DefaultKeySupplier INSTANCE = new DefaultKeySupplier();

   @Override
   public Object invoke() {
      return StringDecoder.decode(-5947174514562332216L);
   }

   public DefaultKeySupplier() {
      super(0);
   }
}
