/*
 * Interface for an object owned by a Session. It has an id, a type, ready and enabled flags, name
 * lookups for a NamedItem or an ApiClient, and a request that takes a Boolean callback.
 */
package network.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public interface BlobStore {
    Session getOwner();

    NamedItem findItem(String name);

    ApiClient findElement(String name);

    String getId();

    String getType();

    boolean isReady();

    void request(Function1<? super Boolean, Unit> callback);

    boolean isEnabled();
}
