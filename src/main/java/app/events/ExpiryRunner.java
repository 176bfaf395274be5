/*
 * Runs a background loop that removes devices whose expire time has passed and hands each one to
 * onExpired. A single ReentrantLock guards the map and is held for the whole loop; condition.await
 * releases it while waiting, so other threads can take the lock and signal condition. The loop
 * sleeps while the map is empty, and otherwise until the earliest expiry plus a ten-second margin.
 * An interrupt ends the loop.
 */
package app.events;

import concurrent.TaskExecutors;
import concurrent.TaskRunner;

import core.UpnpContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import network.core.Device;

public final class ExpiryRunner implements Runnable {

    /**
     * The margin added after the earliest expiry, and also the shortest wait between passes.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);

    public final TaskRunner m_taskRunner;
    public final ReentrantLock m_lock;
    public final Condition condition;
    /**
     * Insertion-ordered; keys must equal each device's UDN, because expireEntries removes entries
     * by getUdn.
     */
    public final Map<String, Device> subscriptions;
    public final Function1<Device, Unit> onExpired;

    public ExpiryRunner(UpnpContext context, Function1<? super Device, Unit> onExpired) {
        this.m_lock = new ReentrantLock();
        this.condition = m_lock.newCondition();
        this.subscriptions = new LinkedHashMap<>();
        this.m_taskRunner = new TaskRunner((TaskExecutors) context.taskExecutors);
        this.onExpired = (Function1<Device, Unit>) onExpired;
    }

    /**
     * The caller must hold m_lock. Expired devices are collected first and removed afterwards,
     * because removing from the map while iterating its values would throw
     * ConcurrentModificationException. An expire time equal to now is kept until the next pass.
     */
    public final void expireEntries() {
        long now = System.currentTimeMillis();
        Iterable<Device> subscriptionValues = subscriptions.values();
        Collection<Device> expired = new ArrayList<>();
        Iterator<Device> iterator = subscriptionValues.iterator();
        while (iterator.hasNext()) {
            Device subscription = iterator.next();
            if (subscription.getExpireTime() < now) {
                expired.add(subscription);
            }
        }
        Iterator<Device> iterator2 = expired.iterator();
        while (iterator2.hasNext()) {
            Device subscription = iterator2.next();
            subscriptions.remove(subscription.getUdn());
            onExpired.invoke(subscription);
        }
    }

    /**
     * Waits until the earliest expire time plus TIMEOUT_MILLIS, but never less than that margin.
     * An expiry 5 s ahead waits 15 s; one already 30 s past gives -20 s, which is raised to 10 s.
     * A signal on condition ends the wait early, and an empty map returns at once.
     */
    public final void awaitNextExpiry() throws InterruptedException {
        if (subscriptions.isEmpty()) {
            return;
        }
        Iterable<Device> subscriptionValues = subscriptions.values();
        Collection<Long> expiryTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subscriptionValues, 10));
        Iterator<Device> iterator = subscriptionValues.iterator();
        while (iterator.hasNext()) {
            Device subscription = iterator.next();
            expiryTimes.add(subscription.getExpireTime());
        }
        Iterator iterator2 = expiryTimes.iterator();
        Comparable best;
        if (!iterator2.hasNext()) {
            best = null;
        } else {
            best = (Comparable) iterator2.next();
            if (iterator2.hasNext()) {
                do {
                    Comparable candidate = (Comparable) iterator2.next();
                    if (best.compareTo(candidate) > 0) {
                        best = candidate;
                    }
                } while (iterator2.hasNext());
            }
        }
        Long next = (Long) best;
        long minExpiry = next != null ? next.longValue() : 0L;
        long delay = (minExpiry - System.currentTimeMillis()) + TIMEOUT_MILLIS;
        if (delay < TIMEOUT_MILLIS) {
            delay = TIMEOUT_MILLIS;
        }
        condition.await(delay, TimeUnit.MILLISECONDS);
    }

    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        thread.setName(thread.getName() + "-device-holder");
        Lock lockOuter = m_lock;
        lockOuter.lock();
        try {
            // Cancellation is checked only between passes, after a wait returns.
            while (!m_taskRunner.isCanceled()) {
                while (subscriptions.isEmpty()) {
                    // Blocks with no timeout until a signal arrives; the while loop rechecks
                    // emptiness after each wake.
                    condition.await();
                }
                expireEntries();
                awaitNextExpiry();
            }
        } catch (InterruptedException e) {
        } finally {
            // Reached on cancellation or interrupt; the lock is released in both cases.
            lockOuter.unlock();
        }
    }
}
