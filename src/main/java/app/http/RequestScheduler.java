/*
 * Holds shared timing and background-execution state: a server clock offset, a lazily built
 * main-thread Handler and scheduled executor, and error reporting that skips transient failures.
 */
package app.http;

import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Build;
import android.os.DeadSystemException;
import android.os.Handler;

import app.billing.PurchaseRestorer;

import tasks.FunctionRunnable;





import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

public final class RequestScheduler {
    /**
     * Added to System.currentTimeMillis in currentTimeMs to approximate server time.
     */
    public static long clockOffsetMs;
    /** The lastSyncMinutes setting in ms, added to shown server times (TimeFormatter.toLocalTime). */
    public static long displayOffsetMs;
    public static final RequestScheduler INSTANCE = new RequestScheduler();

    public static final Lazy<Handler> mainHandler = LazyKt.lazy(MainHandlerFactory.INSTANCE);

    public static final Lazy<ScheduledThreadPoolExecutor> scheduler = LazyKt.lazy(SchedulerFactory.INSTANCE);

    public final long currentTimeMs() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    public final boolean isRetryable(Throwable ex) {
        // Network, TLS, missing-resource and out-of-memory errors count as transient.
        // DeadSystemException is tested only on API 24 and above, where the class exists.
        return ex instanceof SocketTimeoutException || ex instanceof SocketException
                || ex instanceof UnknownHostException || ex instanceof MalformedURLException
                || ex instanceof SSLException || ex instanceof FileNotFoundException
                || ex instanceof OutOfMemoryError
                || (Build.VERSION.SDK_INT >= 24 && ex instanceof DeadSystemException);
    }

    public static void scheduleDelayed$default(RequestScheduler requestscheduler, long l, Function0 function0, int i) {
        if((i & 1) != 0){
            // Bit 1 of the mask means the delay was omitted, so it defaults to 10 ms.
            l = Integer.valueOf(10).longValue();
        }
        requestscheduler.scheduleDelayed(l, function0);
    }

    public final void reportError(Throwable ex, String param) {
        // Only non-transient errors are forwarded, and the cause is checked too. A null cause
        // counts as non-transient, since instanceof on null is false.
        if(!isRetryable(ex) && !isRetryable(ex.getCause())) {
            // The optional parameter becomes a single-entry map under the key param, and otherwise
            // an empty map is passed.
            PurchaseRestorer.restore(ex, param != null ? Collections.singletonMap("param", param) : MapsKt.emptyMap());
        }
    }

    /**
     * The first call creates the executor, and the function is scheduled on a pool thread after l
     * milliseconds.
     */
    public final void scheduleDelayed(long l, Function0<Unit> function0) {
        ((ScheduledThreadPoolExecutor)((Lazy)scheduler).getValue()).
                schedule(new FunctionRunnable(function0, 1), l, TimeUnit.MILLISECONDS);
    }
}
