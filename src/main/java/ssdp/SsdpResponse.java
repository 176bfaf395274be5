/*
 * Parses one SSDP message's headers, together with the address it came from, into cache fields and
 * serves them through the HttpResponse methods, whose names do not match the values. getStatusCode
 * gives the IPv6 scope id (0 for other addresses), getContentLength the expiry time in
 * milliseconds, getContentType the NTS header, getHeaders the USN and getBody the LOCATION header.
 * The expiry is fixed once, at construction, from the Cache-Control max-age.
 */
package ssdp;

import kotlin.text.StringsKt;
import kotlin.Pair;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Locale;
import java.util.concurrent.TimeUnit;


import network.core.Headers;
import network.core.HttpResponse;


public final class SsdpResponse implements HttpResponse {
    public final InetAddress address;
    public final int maxAge;
    public final String usn;
    public final String nts;
    public String location;
    public final long expiryMillis;
    public final Headers response;

    public SsdpResponse(Headers headers, InetAddress inetAddress) {
        this.response = headers;
        this.address = inetAddress;
        // With no address the headers are not parsed: maxAge and expiry are 0, usn and nts are
        // empty, and location is null.
        if (inetAddress == null) {
            this.maxAge = 0;
            this.expiryMillis = 0;
            this.usn = "";
            this.nts = "";
            this.location = null;
            return;
        }
        String cacheControl = headers.getHeader("Cache-Control");
        // Lowercasing with Locale.US makes the max-age test case-insensitive whatever the device
        // locale.
        String lowerCase = cacheControl != null ? cacheControl.toLowerCase(Locale.US) : null;
        // Without a usable max-age the entry stays valid for 1800 seconds
        int intValue = 1800;
        if (lowerCase != null && StringsKt.contains(lowerCase, "max-age", false)) {
            // Takes the text after the first '=' in the whole header, so "max-age=120" gives 120,
            // while "max-age=60, public" or "max-age = 60" does not parse and keeps 1800.
            Integer num = StringsKt.toIntOrNull(StringsKt.substringAfter(lowerCase, '=', ""));
            if (num != null) {
                intValue = num.intValue();
            }
        }
        this.maxAge = intValue;
        // Example: max-age 120 read at time t gives an expiry of t + 120000 milliseconds.
        this.expiryMillis = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(intValue);
        Pair pair = com.facebook.soloader.i_2.K(headers);
        this.usn = (String) pair.getFirst();
        String second = (String) pair.getSecond();
        this.nts = headers.getHeader("NTS");
        this.location = headers.getHeader("LOCATION");
    }

    @Override
    public final int getStatusCode() {
        InetAddress inetAddress = this.address;
        Inet6Address inet6Address = inetAddress instanceof Inet6Address ? (Inet6Address) inetAddress : null;
        if (inet6Address == null) {
            return 0;
        }
        return inet6Address.getScopeId();
    }

    @Override
    public final boolean isChunked() {
        return false;
    }

    @Override
    public final void writeBody(OutputStream outputStream) {
        this.response.writeTo(outputStream);
    }

    @Override
    public final long getContentLength() {
        return this.expiryMillis;
    }

    @Override
    public final String getContentType() {
        return this.nts;
    }

    @Override
    public final String getHeaders() {
        return this.usn;
    }

    @Override
    public final String getBody() {
        return this.location;
    }

    @Override
    public final InetAddress getAddress() {
        return this.address;
    }

    @Override
    public String toString() {
        return this.response.toString();
    }
}
