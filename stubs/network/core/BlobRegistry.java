// Stand-in for the UPnP library's control point discovery (network.core.BlobRegistry): the listener told of each
// device found on, or gone from, the network.
package network.core;

public interface BlobRegistry {

    /** Told of each device found and each device lost. */
    interface Listener {
        void onAdded(Session device);

        void onRemoved(Session device);
    }
}
