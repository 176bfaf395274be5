/*
 * Lazily sets up the MMKV store behind AppCache.kvStore. It passes AppCache.appContext and
 * LogLevel.LevelNone to MMKV.f, hands a KvLogHandler to MMKV.g, then returns MMKV.c(). appContext
 * must be set before the first access.
 */
package app.store;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import app.log.LogLevel;

import com.tencent.mmkv.MMKV;



public final class KvStoreFactory extends Lambda implements Function0 {

    public static final KvStoreFactory INSTANCE = new KvStoreFactory();

    @Override
    public final Object invoke() {
        Context context = AppCache.appContext;
        MMKV.f(context, LogLevel.LevelNone);
        MMKV.g(new KvLogHandler());
        return MMKV.c();
    }

    public KvStoreFactory() {
        super(0);
    }

}
