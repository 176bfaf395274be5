/*
 * Chooses network interfaces by IP family. Each constant reads CastPlaybackHelper's interface list
 * on every call and returns a new list of the interfaces that pass its JsonUtils test, keeping the
 * original order.
 */
package network.core;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.List;
import media.nativeloader.CastPlaybackHelper;
import app.http.JsonUtils;

public enum IpVersion {

    /** IPv4 only */
    IP_V4_ONLY {
        @Override
        public List<NetworkInterface> getInterfaces() {
            Iterable<NetworkInterface> all = CastPlaybackHelper.getNetworkInterfaceList();
            List<NetworkInterface> filtered  = new ArrayList<>();
            for (NetworkInterface n : all) {
                if (JsonUtils.hasOnlyIpv4(n)) {
                    filtered.add(n);
                }
            }
            return filtered;
        }
    },

    /** IPv6 only */
    IP_V6_ONLY {
        @Override
        public List<NetworkInterface> getInterfaces() {
            Iterable<NetworkInterface> all = CastPlaybackHelper.getNetworkInterfaceList();
            List<NetworkInterface> filtered  = new ArrayList<>();
            for (NetworkInterface n : all) {
                if (JsonUtils.hasOnlyIpv6(n)) {
                    filtered.add(n);
                }
            }
            return filtered;
        }

    },

    /** Dual stack (IPv4 and IPv6) */
    DUAL_STACK {
        @Override
        public List<NetworkInterface> getInterfaces() {
            Iterable<NetworkInterface> all = CastPlaybackHelper.getNetworkInterfaceList();
            List<NetworkInterface> filtered  = new ArrayList<>();
            for (NetworkInterface n : all) {
                // Unlike the other two constants, this one also requires JsonUtils.isUsable, and
                // it accepts an interface when either hasIpv4 or hasIpv6 holds.
                if (JsonUtils.isUsable(n) && (JsonUtils.hasIpv4(n) || JsonUtils.hasIpv6(n))) {
                    filtered.add(n);
                }
            }
            return filtered;
        }
    };

    public abstract List<NetworkInterface> getInterfaces();
}
