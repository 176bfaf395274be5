package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.http.RequestScheduler;



import java.net.InetAddress;
import java.net.UnknownHostException;


public final class HostReachabilityCheck extends Lambda implements Function0 {
    public final String host;
    public final Function1<Boolean, Unit> callback;

    public HostReachabilityCheck(String str, Function1<? super Boolean, Unit> function1) {
        super(0);
        this.host = str;
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override // Function0
    public Object invoke() {
        try {
            // Only name resolution is attempted. On success an InvokeCallbackRunnable is posted; on
            // UnknownHostException a CallbackFailureTask, which passes false. Other exceptions are
            // not caught here. Either way the callback runs through the main handler, not on the
            // calling thread.
            InetAddress.getByName(this.host);
            // a non-positive delay posts the result at once on the main handler
            long delay = Integer.valueOf(-1).longValue();
            InvokeCallbackRunnable task = new InvokeCallbackRunnable(null, null, null, this.callback);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
            }
        } catch (UnknownHostException unused) {
            // The delay is the same -1 as on success, so the failure is also posted without delay.
            long delay = Integer.valueOf(-1).longValue();
            CallbackFailureTask task = new CallbackFailureTask(null, null, null, this.callback);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
