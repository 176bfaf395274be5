// Stand-in for the UPnP library's factory of a control point's parts (dns.DnsResolver): the IP version that the
// control point works on.
package dns;

import network.core.IpVersion;

public class DnsResolver {
    public final IpVersion ipVersion;

    public DnsResolver(IpVersion ipVersion, Object executors) {
        this.ipVersion = ipVersion;
    }
}
