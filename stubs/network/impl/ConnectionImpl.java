// Stand-in for the UPnP library's control point (network.impl.ConnectionImpl, mmupnp's ControlPointImpl): a plain
// stand-in for the network engine. It needs a usable network interface, as the library does, but it sends no SSDP
// search and hears no announcement, so its listeners are told of no device.
package network.impl;

import java.net.NetworkInterface;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dns.DnsResolver;
import network.core.BlobRegistry;
import network.core.Connection;
import network.core.IpVersion;

public class ConnectionImpl implements Connection {
    /** The listeners told of each device found and lost. */
    public final CopyOnWriteArrayList<BlobRegistry.Listener> listeners = new CopyOnWriteArrayList<>();

    public ConnectionImpl(IpVersion ipVersion, List<NetworkInterface> interfaces, boolean notifySegmentCheck, boolean subscription, boolean multiThread, DnsResolver factory) {
        if (interfaces.isEmpty()) {
            throw new IllegalStateException("no valid network interface.");
        }
    }

    /** Initializes the control point. */
    public void connect() {
    }

    /** Starts listening on the network. */
    public void begin() {
    }

    /** Searches for devices of the type, or all devices with null; the stand-in sends nothing. */
    public void request(String searchTarget) {
    }

    /** Stops listening. */
    public void disconnect() {
    }

    /** Lets go of the control point and its listeners. */
    public void close() {
        listeners.clear();
    }
}
