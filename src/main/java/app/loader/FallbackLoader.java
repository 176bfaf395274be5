package app.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

/**
 * VlcLoader's fallback when the video engine's native libraries do not load from the app: it
 * provides them another way, then runs the deferred creation. The engine here is a stand-in that
 * needs no native libraries, so there is nothing to provide and the creation runs at once.
 */
public final class FallbackLoader extends Lambda<Unit> implements Function2<Context, Function0<Unit>, Unit> {
    public static final FallbackLoader INSTANCE = new FallbackLoader();

    public FallbackLoader() {
        super(2);
    }

    @Override
    public Unit invoke(Context context, Function0<Unit> onLoaded) {
        onLoaded.invoke();
        return Unit.INSTANCE;
    }
}
