// Stand-in for the UPnP library's device icon (network.core.Icon): its size and address.
package network.core;

public interface Icon {
    int getWidth();

    int getHeight();

    /** The icon's address, often relative to the device's base address. */
    String getUrl();
}
