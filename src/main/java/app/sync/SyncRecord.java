/*
 * Keyed record of start and end values, an enabled flag, an offset and a length, a DefaultIcon
 * policy, a key and a chunk list, exposed by key through getKey.
 */
package app.sync;

import java.util.Collections;
import java.util.List;

import app.util.Keys.Keyed;

public class SyncRecord implements Keyed {

    public final long start;

    public final long end;



     public final boolean enabled;

    public final long offset;

    public final long length;

   public final DefaultIcon policy;

    public final String key;

     public final List<Chunk> items;


    /**
     * The serial argument is stored as end, and a null chunk list becomes an empty list; a
     * non-null list is kept as passed, without wrapping.
     */
    public SyncRecord(long start, long serial, long header, boolean enabled, long offset, long length, DefaultIcon items, String key, List<Chunk> consumer) {
        this.start = start;
        this.end = serial;
        this.enabled = enabled;
        this.offset = offset;
        this.length = length;


        this.policy = items;
        this.key = key;


        if(consumer == null){
            this.items = Collections.emptyList();
        } else {
            this.items = consumer;
        }

    }

    @Override
    public final String getKey() {
        return key;
    }

    /**
     * Delegates to the list's get, so a position outside zero to size minus one fails there.
     */
    public final Chunk itemAt(int position){
        return items.get(position);
    }
}
