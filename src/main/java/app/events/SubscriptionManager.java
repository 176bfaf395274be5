package app.events;

import network.core.BlobStore;

/**
 * Tracks event subscriptions per device and runs the listener that receives their notifications.
 */
public interface SubscriptionManager {

    /**
     * In EventSubscriptionServer this stops the state's task runner.
     */
    void refresh();

    /**
     * In EventSubscriptionServer this starts the state's task runner with the state as its task.
     */
    void expire();

    void flush();

    /**
     * Adjusts the subscription timeout for a device.
     *
     * @param device UPnP device whose subscription timeout is updated.
     * @param timeoutMs requested timeout in milliseconds.
     */
    void updateTimeout(BlobStore device, long timeoutMs);

    /**
     * Registers a new subscription for event notifications.
     *
     * @param device UPnP device to associate with the subscription.
     * @param timeoutMs subscription timeout in milliseconds.
     * @param autoRenew whether the subscription should be renewed automatically.
     */
    void addSubscription(BlobStore device, long timeoutMs, boolean autoRenew);

    /**
     * Returns the local port of the event-listening server, or 0 when it is not running.
     */
    int getPort();

    /**
     * Removes a device from the active subscriptions.
     *
     * @param device UPnP device to remove from active subscriptions.
     */
    void removeSubscription(BlobStore device);

    /**
     * Starts the event listener so subscribed devices can push notifications.
     */
    void start();

    /**
     * Stops the event listener and forgets all tracked subscriptions.
     */
    void stop();
}
