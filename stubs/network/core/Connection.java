// Stand-in for the UPnP library's control point (network.core.Connection, mmupnp's ControlPoint): what
// AppUtils.createConnection hands out; network.impl.ConnectionImpl is the one kind.
package network.core;

public interface Connection {
}
