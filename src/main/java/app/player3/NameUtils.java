/*
 * Maps a category or an episode to a generated name taken from lazily built random lists. The
 * entry is chosen by the hash of the real name, so the same input gets the same generated name for
 * as long as the lists live. matchesFilter keeps a shared toggle that flips each time a string
 * ends with filterText.
 */
package app.player3;

import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.ArrayList;

import app.content.Category;
import app.content.Episode;
import app.strings.StringDecoder;

public final class NameUtils {

    public static final NameUtils INSTANCE = null;

    public static final Lazy<String> fallbackText = LazyKt.lazy(KeyStringInit.INSTANCE);

    public static final Lazy<ArrayList<String>> groupNames = LazyKt.lazy(Names1000Init.INSTANCE);

    public static final Lazy<String> filterText = LazyKt.lazy(ValueStringInit.INSTANCE);

    public static final Lazy<ArrayList<String>> channelNames = LazyKt.lazy(Names100Init.INSTANCE);

    public static final Lazy<ArrayList<String>> showNames = LazyKt.lazy(NamesRangeInit.INSTANCE);
    /**
     * Shared state written only by matchesFilter. It starts as false.
     */
    public static boolean toggled;

    public static final String channelNameFor(Category category) {
        StringDecoder.decode(-5947004889123943992L);
        Lazy<ArrayList<String>> names = (Lazy) channelNames;
        ArrayList<String> value = names.getValue();
        // Example: a hash of -7 becomes 7, and with 100 names, 7 % 100 picks index 7.
        // Integer.MIN_VALUE stays negative after negation, but Math.abs on the remainder still
        // gives a valid index (48 for a list of 100).
        int hashCode = category.name.hashCode();
        if (hashCode < 0) {
            hashCode = -hashCode;
        }
        // channelNames is built with 100 entries, so the index runs from 0 to 99.
        String str = value.get(Math.abs(hashCode % names.getValue().size()));
        StringDecoder.decode(-5947004906303813176L);
        return str;
    }

    public static final String showNameFor(Episode episode) {
        StringDecoder.decode(-5947004648605775416L);
        Lazy<ArrayList<String>> names = (Lazy) showNames;
        ArrayList<String> value = names.getValue();
        // Uses the same scheme as channelNameFor, keyed on the display title and drawing from the
        // 1000-entry showNames list.
        int hashCode = episode.getDisplayTitle().hashCode();
        if (hashCode < 0) {
            hashCode = -hashCode;
        }
        String str = value.get(Math.abs(hashCode % names.getValue().size()));
        StringDecoder.decode(-5947004670080611896L);
        return str;
    }

    // Each match flips the stored flag; otherwise the last state is returned.
    public static final boolean matchesFilter(String str) {
        StringDecoder.decode(-5947005138232047160L);
        // The suffix check is case-sensitive because ignoreCase is false.
        if (StringsKt.endsWith(str, filterText.getValue(), false)) {
            toggled = !toggled;
            return true;
        }
        return toggled;
    }
}
