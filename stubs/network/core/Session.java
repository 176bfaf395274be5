// Stand-in for the UPnP library's device (network.core.Session): a media server or other device found on the network.
package network.core;

import java.util.List;

public interface Session {
    /** The action of this name among the device's services, or null. */
    ApiClient findAction(String name);

    /** The device type, a URN. */
    String getDeviceType();

    /** The device's service of this type, or null. */
    BlobStore findService(String serviceType);

    String getFriendlyName();

    List<Icon> getIconList();

    /** The address that the device's relative addresses start from. */
    String getBaseUrl();

    /** The scope of the device's IPv6 link-local address, or 0. */
    int getScopeId();
}
