/*
 * A no-argument function that, each time it is invoked, returns the service name, event key and
 * subscriber list joined with single spaces.
 */
package app.events;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventDescription extends Lambda implements Function0 {

    public final String name;
    public final long timestamp;
    public final List subscribers;

    public EventDescription(String str, long j, List list) {
        super(0);
        this.name = str;
        this.timestamp = j;
        this.subscribers = list;
    }

    @Override
    public Object invoke() {
        return name + " " + timestamp + " " + subscribers;
    }
}
