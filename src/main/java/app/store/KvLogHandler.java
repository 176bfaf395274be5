/*
 * Logger that KvStoreFactory hands to MMKV. Both policy lookups answer OnErrorRecover for every
 * tag, and log discards every message.
 */
package app.store;

import app.log.ErrorPolicy;
import app.log.LogLevel;
import app.log.Logger;

public final class KvLogHandler implements Logger {
    @Override
    public final ErrorPolicy policyFor(String tag) {
        return ErrorPolicy.OnErrorRecover;
    }

    @Override
    public final ErrorPolicy fallbackPolicyFor(String tag) {
        return ErrorPolicy.OnErrorRecover;
    }

    @Override
    public final void log(
            LogLevel level,
            String tag,
            int prio,
            String message,
            String throwable) {
    }
}
