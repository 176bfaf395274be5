package app.events;

import kotlin.jvm.internal.Intrinsics;
import compare.Equality;

import java.util.concurrent.TimeUnit;

import network.core.BlobStore;

/**
 * One subscription per device. Equality and hashing use the device only, so timing, timeout and
 * the renew flag never affect them.
 */
public final class Subscription {

    public static final long DEFAULT_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);

    public final BlobStore device;
    public long timeout;
    public boolean autoRenew;

    public Subscription(BlobStore device, long timeout, boolean autoRenew) {
        this.device = device;
        this.timeout = timeout;
        this.autoRenew = autoRenew;

        this.subscribedAt = System.currentTimeMillis();
        this.expiresAt = subscribedAt + timeout;
    }


    public long subscribedAt;
    public long expiresAt;
    public int renewCount;

    /**
     * Half of timeout × (renewCount + 1). When that half is over 20 s, renewal is 10 s earlier;
     * otherwise it is halved again. Example: 300000 → 150000 − 10000 = 140000; 30000 → 15000 / 2 =
     * 7500, measured from subscribedAt.
     */
    public final long nextRenewTime() {
        long interval = this.timeout * (this.renewCount + 1);
        long renewAt = interval / 2;
        long delta = DEFAULT_TIMEOUT_MILLIS;
        if (renewAt > delta * 2) {
            renewAt -= delta;
        } else {
            renewAt /= 2;
        }
        return this.subscribedAt + renewAt;
    }

    /**
     * Auto-renewing subscriptions report their renew time; the others report their hard expiry.
     */
    public final long expiryTime() {
        return this.autoRenew ? this.nextRenewTime() : this.expiresAt;
    }

    /**
     * Compares subscriptions by device identity.
     *
     * @param obj    Other object to compare.
     * @return       True if both subscriptions refer to the same device.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        if (!(obj instanceof Subscription)) return false;
        return Intrinsics.areEqual(this.device, ((Subscription) obj).device);
    }

    /**
     * Returns the hash code of the tracked device.
     *
     * @return       Hash value for the device.
     */
    @Override
    public int hashCode() {
        return this.device.hashCode();
    }
}
