package app.store;

import android.content.Context;

import app.log.LogLevel;

import com.tencent.mmkv.MMKV;

import functions.Function0;

import internal.LambdaBase;

/**
 * Run once through the lazy AppCache.kvStore and needs appContext to be set. The order of f, then
 * g, then c is kept.
 */
public final class KvStoreFactory extends LambdaBase implements Function0 {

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
