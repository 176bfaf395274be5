/*
 * Builds the name-to-tags index behind PlaylistParser.tagIndex. It walks PlaylistTag constants in
 * declaration order and files each under its primary and alternate names, skipping null names.
 * Tags sharing a name end up in one list in declaration order, so parseTagAttributes reads the
 * earliest declared tag's patterns and writes the value to all of them.
 */
package app.template;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class TagIndexBuilder extends Lambda implements Function0 {
    public static final TagIndexBuilder INSTANCE = new TagIndexBuilder();

    @Override
    public Object invoke() {
        LinkedHashMap index = new LinkedHashMap();
        for (PlaylistParser.PlaylistTag tag : PlaylistParser.PlaylistTag.values()) {
            String primary = tag.primaryName;
            if (primary != null) {
                ArrayList entries = (ArrayList) index.get(primary);
                if (entries == null) {
                    entries = new ArrayList();
                    index.put(primary, entries);
                }
                entries.add(tag);
            }
            String alt = tag.altName;
            // An alternate name equal to another constant's primary name joins that constant's
            // list instead of starting a new one.
            if (alt != null) {
                ArrayList entries2 = (ArrayList) index.get(alt);
                if (entries2 == null) {
                    entries2 = new ArrayList();
                    index.put(alt, entries2);
                }
                entries2.add(tag);
            }
        }
        return index;
    }

    public TagIndexBuilder() {
        super(0);
    }
}
