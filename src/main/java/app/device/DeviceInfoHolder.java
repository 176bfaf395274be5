package app.device;

import app.iptv.MagDeviceProfile;

/**
 * The device profile a portal client presents.
 */
public final class DeviceInfoHolder {
    public Object profile = new MagDeviceProfile();
}
