package app.iptv;

/**
 * The identity of the set-top box that PortalClient presents to a portal: its user agent, the
 * device line of its headers and the versions that the handshake sends.
 */
public abstract class DeviceProfile {
    public abstract String getBuildVersion();

    public abstract String getSdkVersion();

    public abstract String getStackVersion();

    public abstract String getBuildTime();

    public abstract String getChipId();

    public abstract String getKernelVersion();

    public abstract String getModelName();

    public abstract String getUserAgent();

    public abstract String getDeviceInfo();

    public abstract String getHardwareId();

    public abstract String getHardwareRevision();

    public abstract String getApiVersion();
}
