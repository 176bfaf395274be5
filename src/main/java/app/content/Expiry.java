/*
 * Holds a count and a timestamp; isExpired turns true once the offset-corrected clock passes that
 * timestamp by more than one second.
 */
package app.content;

import app.http.RequestScheduler;

public final class Expiry {
	public final int count;

	public final long timestamp;

	public Expiry(int count, long timestamp) {
		this.count = count;
		this.timestamp = timestamp;
	}

	public final boolean isExpired() {
		return timestamp + 1000L < System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
	}
}
