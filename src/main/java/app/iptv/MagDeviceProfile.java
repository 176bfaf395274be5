package app.iptv;

/**
 * Fixed identity of one set-top box model, sent in place of the real device. The model name
 * appears again in getDeviceInfo, so change these values together.
 */
public final class MagDeviceProfile extends DeviceProfile {
    @Override
    public String getBuildVersion() {
        return "1.7-BD-00";
    }

    @Override
    public String getSdkVersion() {
        return "328";
    }

    @Override
    public String getStackVersion() {
        return "0.2.18-r14-pub-250";
    }

    @Override
    public String getBuildTime() {
        return "Fri Jan 15 15:20:44 EET 2016";
    }

    @Override
    public String getChipId() {
        return "134";
    }

    @Override
    public String getKernelVersion() {
        return "5.1.0";
    }

    @Override
    public String getModelName() {
        return "MAG250";
    }

    @Override
    public String getUserAgent() {
        return "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3";
    }

    @Override
    public String getDeviceInfo() {
        return "Model: MAG250; Link: WiFi";
    }

    @Override
    public String getHardwareId() {
        return "0x566";
    }

    @Override
    public String getHardwareRevision() {
        return "218";
    }

    @Override
    public String getApiVersion() {
        return "263";
    }
}
