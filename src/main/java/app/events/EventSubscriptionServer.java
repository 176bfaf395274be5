/*
 * Tracks event subscriptions by subscription id in a shared state object guarded by that object's
 * lock, and runs an EventServer whose notifications arrive through EventReceiver. Each
 * notification is matched by its service id; if a subscription exists, its device, event key and
 * name/value pairs are passed to onEvent. addSubscription, updateTimeout and stop change the map
 * under the lock. start launches the server task, and stop clears the subscriptions before closing
 * the server socket and every client connection. refresh and expire only stop or start the state's
 * task runner.
 */
package app.events;

import com.facebook.imageutils.c_2;

import config.ServerOptions;

import core.UpnpContext;

import impl.BlobStoreImpl;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.locks.Lock;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import listener.EventServer;

import network.core.BlobStore;

public final class EventSubscriptionServer implements SubscriptionManager {

    /**
     * Receives the device, event key and name/value pairs of each notification that matches a
     * subscription.
     */
    public final Function3<BlobStore, Long, List<Pair<String, String>>, Unit> onEvent;
    public final Frame state;
    public final EventServer server;

    public EventSubscriptionServer(UpnpContext context,
            Function3<? super BlobStore, ? super Long, ? super List<Pair<String, String>>, Unit> onEvent,
            ServerOptions options) {
        // The wildcard-typed callback is stored through an unchecked cast so it can be invoked
        // with exact argument types.
        this.onEvent = (Function3<BlobStore, Long, List<Pair<String, String>>, Unit>) (Function3) onEvent;
        this.state = new Frame(context);

        // A three-argument function bound to this server through receiver; it is handed to
        // EventServer and takes a service id, an event key and response pairs.
        final class EventReceiver extends FunctionReferenceImpl implements Function3 {
            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                String service = (String) p1;
                long eventKey = ((Number) p2).longValue();
                List responses = (List) p3;
                EventSubscriptionServer owner = (EventSubscriptionServer) this.receiver;
                c_2.a(new EventDescription(service, eventKey, responses));
                Frame s = owner.state;
                Lock lock = s.lock;
                lock.lock();
                BlobStore upnpDevice;
                // The lock covers only the map lookup, so onEvent runs without holding it.
                try {
                    Subscription subscription = (Subscription) s.subscriptions.get(service);
                    upnpDevice = subscription != null ? subscription.device : null;
                } finally {
                    lock.unlock();
                }
                boolean handled;
                if (upnpDevice != null) {
                    owner.onEvent.invoke(upnpDevice, eventKey, responses);
                    handled = true;
                } else {
                    c_2.f(new NoServiceMessage(service));
                    handled = false;
                }
                // Returns true only when a subscription with that id exists and has a device; an
                // unknown id returns false.
                return handled;
            }

            EventReceiver(EventSubscriptionServer receiver) {
                super(3, receiver, EventSubscriptionServer.class, "onEventReceived",
                        "onEventReceived$mmupnp(Ljava/lang/String;JLjava/util/List;)Z", 0);
            }
        }

        EventReceiver receiver = new EventReceiver(this);

        // EventReceiver holds this before the constructor finishes, and server is the last field
        // to be set.
        this.server = new EventServer(context, receiver);
    }

    @Override
    public void refresh() {
        Frame s = state;
        // Only stops the state's task runner; the subscription map is not touched.
        s.taskRunner.stop();
    }

    @Override
    public void expire() {
        Frame s = state;
        // Starts that task runner with the state object itself as the task.
        s.taskRunner.start(s);
    }

    @Override
    public void flush() {
    }

    @Override
    public void updateTimeout(BlobStore service, long timeoutMillis) {
        Frame s = state;
        Lock lock = s.lock;
        lock.lock();
        try {
            // Only BlobStoreImpl services get past this cast, and the subscription is looked up by
            // the service's subscription id. An unknown id is ignored.
            Subscription subscription = (Subscription) s.subscriptions.get(((BlobStoreImpl) service).getSubscriptionId());
            if (subscription != null) {
                // Restarts the clock: with timeout 300000 at time T, subscribedAt becomes T and
                // expiresAt becomes T+300000. This also moves the next auto-renew time, which is
                // computed from subscribedAt.
                long now = System.currentTimeMillis();
                subscription.subscribedAt = now;
                subscription.timeout = timeoutMillis;
                subscription.expiresAt = now + timeoutMillis;
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void addSubscription(BlobStore device, long timeoutMillis, boolean autoRenew) {
        Frame s = state;
        Lock lock = s.lock;
        lock.lock();
        try {
            BlobStoreImpl d = (BlobStoreImpl) device;
            String uuid = d.getSubscriptionId();
            // A null or empty id could never match an incoming notification, so nothing is stored
            // for it.
            boolean blank = true;
            if (uuid != null) {
                if (!(uuid.length() == 0)) {
                    blank = false;
                }
            }
            if (blank) {
                return;
            }
            // A second call with the same id replaces the earlier subscription and its timing.
            s.subscriptions.put(uuid, new Subscription(d, timeoutMillis, autoRenew));
            // Wakes every thread waiting on the state's condition so it sees the new entry.
            s.condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int getPort() {
        EventServer currentServer = server;
        int port = 0;
        // Stays 0 until the server task has started and its socket exists.
        if (currentServer.taskRunner.isStarted()) {
            ServerSocket serverSocket = currentServer.serverSocket;
            if (serverSocket != null) {
                port = serverSocket.getLocalPort();
            }
        }
        return port;
    }

    @Override
    public void removeSubscription(BlobStore service) {
        Frame s = state;
        // Removal is left entirely to the state object.
        s.remove(service);
    }

    @Override
    public void start() {
        EventServer currentServer = server;
        // The server itself is the task its runner starts.
        currentServer.taskRunner.start(currentServer);
    }

    @Override
    public void stop() {
        Frame s = state;
        Lock lock = s.lock;
        lock.lock();
        try {
            // Listeners are detached and the map cleared first, so notifications arriving during
            // shutdown find no subscription and return false.
            for (Subscription subscription : s.subscriptions.values()) {
                subscription.device.setListener(null);
            }
            s.subscriptions.clear();
        } finally {
            lock.unlock();
        }
        EventServer currentServer = server;
        currentServer.taskRunner.stop();
        ServerSocket serverSocket = currentServer.serverSocket;
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
        }
        // Client tasks are stopped and their sockets closed while the list's monitor is held, and
        // then the list is emptied; close failures are ignored.
        synchronized (currentServer.clientTasks) {
            for (EventServer.ClientTask handler : currentServer.clientTasks) {
                handler.taskRunner.stop();
                Socket closenotif = handler.socket;
                if (closenotif != null) {
                    try {
                        closenotif.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            currentServer.clientTasks.clear();
        }
    }
}
