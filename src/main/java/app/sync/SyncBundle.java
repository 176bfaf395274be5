/*
 * Holds a version number and read-only views of a block list and an endpoint list, and turns a
 * null endpoint list into an empty list.
 */
package app.sync;

import java.util.Collections;
import java.util.List;

public class SyncBundle {
   public final int version;

     public final List<Block> items;

     public final List<Endpoint> extras;





    public SyncBundle(int header, int version, List<Block> items, List<Endpoint> extras) {
        this.version = version;
        // The items list must be non-null, since Collections.unmodifiableList rejects null.
        this.items = Collections.unmodifiableList(items);
        if(extras == null){
            this.extras = Collections.emptyList();
        } else {
            this.extras = Collections.unmodifiableList(extras);
        }

    }
}
