/*
 * Orders channels by display name without regard to case, lowercasing each name with the default
 * locale; abc and ABC compare as equal.
 */
package app.channelmenu;

import java.util.Comparator;
import java.util.Locale;

import app.content.Channel;
import app.http.JsonUtils;

public final class ChannelNameComparator3<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      String first = ((Channel)a).getDisplayName();
      // An empty name is left as it is and sorts before any non-empty name.
      String firstKey = first.length() != 0 ? first.toLowerCase(Locale.getDefault()) : first;
      String second = ((Channel)b).getDisplayName();
      return kotlin.comparisons.ComparisonsKt.compareValues(firstKey, second.length() != 0 ? second.toLowerCase(Locale.getDefault()) : second);
   }
}
