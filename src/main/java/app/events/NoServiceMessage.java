/*
 * A no-argument function that, each time it is invoked, returns "no service to receive: " followed
 * by the stored service name.
 */
package app.events;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoServiceMessage extends Lambda implements Function0 {

    public final String serviceName;

    @Override
    public Object invoke() {
        return new StringBuilder().append("no service to receive: ").append(serviceName).toString();
    }

    public NoServiceMessage(String str) {
        super(0);
        this.serviceName = str;
    }
}
