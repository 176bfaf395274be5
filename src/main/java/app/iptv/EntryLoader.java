/*
 * A function applied to one channel that fetches that channel's programme data and hands each
 * field of the JSON response to ReadAndStoreListAction. It reuses PlaylistLoader.buildUrl with a
 * one-element list, so the request has the same form as a batched one. The readers are closed in
 * nested order, the JSON reader before the underlying one.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import java.io.BufferedReader;
import java.util.Collections;

import app.content.Channel;
import app.net.HttpUtils;
import app.http.JsonUtils;

/**
 * Loads and stores programme data for a single channel.
 */
public final class EntryLoader extends Lambda implements Function1 {

    public final PlaylistLoader loader;

    public EntryLoader(PlaylistLoader loader) {
        super(1);
        this.loader = loader;
    }


    @Override
    public Object invoke(Object o) {
        try {
            Channel channel = (Channel) o;
            PlaylistLoader loader = this.loader;
            String url = loader.buildUrl(Collections.singletonList(channel));
            // No base address means there is nothing to load, so the call returns without a
            // request.
            if (url == null) {
                return Unit.INSTANCE;
            } else {
                BufferedReader reader = HttpUtils.openReader(HttpUtils.INSTANCE, url, null, false, null, 14);
                // A null reader from openReader also ends the call without error.
                if (reader != null) {
                    Throwable failure = null;
                    try {
                        JsonReader jsonReader = JsonUtils.newReader(reader);
                        Throwable parseFailure = null;
                        try {
                            JsonUtils.readObject(jsonReader, new ReadAndStoreListAction(jsonReader, loader, channel));
                        } catch (Throwable e) {
                            parseFailure = e;
                            throw e;
                        } finally {
                            // closeFinally closes the reader, and if an exception is already in
                            // flight it attaches a close failure to it instead of replacing it.
                            kotlin.io.CloseableKt.closeFinally(jsonReader, parseFailure);
                        }
                    } catch (Throwable e) {
                        failure = e;
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(reader, failure);
                    }
                }
                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Rethrows any throwable, including checked ones, without wrapping, by casting through an
     * unchecked type parameter. The return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
