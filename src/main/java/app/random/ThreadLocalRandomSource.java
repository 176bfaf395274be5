/*
 * Kotlin Random whose overridden methods and getImpl each fetch ThreadLocalRandom.current(), so
 * one instance serves every calling thread.
 */
package app.random;


import kotlin.random.AbstractPlatformRandom;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
	@Override
	public int nextInt(int from, int until) {
		// The upper bound is exclusive. If from is not below until, ThreadLocalRandom throws
		// IllegalArgumentException.
		return ThreadLocalRandom.current().nextInt(from, until);
	}

	@Override
	public long nextLong(long bound) {
		return ThreadLocalRandom.current().nextLong(bound);
	}

	@Override
	public long nextLong(long origin, long bound) {
		return ThreadLocalRandom.current().nextLong(origin, bound);
	}

	@Override
	public Random getImpl() {
		return ThreadLocalRandom.current();
	}
}
