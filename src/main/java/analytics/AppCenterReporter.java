/*
 * Implements Reporter on top of the AppCenter Analytics and Crashes classes. start gets the app
 * secret from idResolver and only passes it on when it is neither null nor empty. start and
 * setUserId both run their checks while holding the lock of the j_2 instance returned by j_2.c().
 * setEnabled switches Analytics and Crashes on or off together.
 */
package analytics;

import kotlin.jvm.functions.Function1;
import android.app.Application;
import android.content.Context;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;


import java.util.Map;

import reporting.Reporter;

import t9.j_2;

import app.io.d_2;

public final class AppCenterReporter implements Reporter {
    public final Function1<Context, String> idResolver;

    @Override
    public void start(Application application) {
        String id = this.idResolver.invoke(application);
        // Analytics and Crashes are passed in one call, so both start with the same secret.
        Class[] classArr = {Analytics.class, Crashes.class};
        j_2 c = j_2.c();
        synchronized (c) {
            // A null or empty id skips setup and falls through to the message below.
            if (id != null) {
                if (!id.isEmpty()) {
                    c.a(application, id, true, classArr);
                    return;
                }
            }
            d_2.g("AppCenter", "appSecret may not be null or empty.");
        }
    }

    @Override
    public void trackEvent(String name, Map<String, String> map) {
        Analytics.w(name, map);
    }

    @Override
    public void reportError(Throwable t, Map<String, String> map) {
        // An empty map is passed on as null. The map itself must not be null, or isEmpty throws.
        if (!map.isEmpty()) {
            Crashes.D(t, map, null);
        } else {
            Crashes.D(t, null, null);
        }
    }

    @Override
    public void setEnabled(boolean z) {
        Analytics.getInstance().t(z);
        Crashes.getInstance().t(z);
    }

    @Override
    public void setUserId(String str) {
        j_2 c = j_2.c();
        synchronized (c) {
            // The checks run in a fixed order under the same lock as start: the c.e flag first,
            // then c.c and c.d, then the id itself.
            if (!c.e) {
                d_2.g("AppCenter", "AppCenter must be configured from application, libraries cannot use call setUserId.");
            } else if (c.c == null && c.d == null) {
                d_2.g("AppCenter", "AppCenter must be configured with a secret from application to call setUserId.");
            } else {
                // A null str skips both id checks and is passed on as it is. The 256-character
                // limit applies only when c.c is set; with it set, a 300-character id is rejected.
                if (str != null) {
                    if (c.c != null && str.length() > 256) {
                        d_2.g("AppCenter", "userId is limited to 256 characters.");
                        return;
                    }
                    // When c.d is set, an id that pa.b_2.a rejects ends the call without any
                    // message.
                    if (c.d != null && !pa.b_2.a(str)) {
                        return;
                    }
                }
                pa.b_2.b().d(str);
            }
        }
    }

    // bit 1 of defaults selects the bundled id resolver
    public AppCenterReporter(Function1 idResolver, int defaults) {
        // For example, defaults 3 (binary 11) picks INSTANCE, while defaults 2 keeps the passed
        // resolver even if it is null.
        this.idResolver = (defaults & 1) != 0 ? AppCenterIdResolver.INSTANCE : idResolver;
    }
}
