/*
 * Deferred LibVLC creation that VlcLoader.obtain gives its fallback loader when loading the native
 * libraries failed. Invoking it builds LibVLC with buildOptions for the stored kind and timeout
 * index, publishes it as VlcLoader.instance, and then passes it to the callback.
 */
package vlc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;




import org.videolan.libvlc.LibVLC;

public final class VlcInitTask extends Lambda implements Function0 {
    public final Function1<LibVLC, Unit> callback;
    public final Context context;
    public final int kind;
    public final int timeoutIndex;

    public VlcInitTask(Context context2, int i, int i2, Function1<? super LibVLC, Unit> function1) {
        super(0);
        this.context = context2;
        this.kind = i;
        this.timeoutIndex = i2;
        this.callback = (Function1<LibVLC, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        LibVLC libVLC = new LibVLC(this.context, VlcLoader.INSTANCE.buildOptions(this.context, this.kind, this.timeoutIndex));
        // Stored before the callback runs, so later obtain calls reuse it.
        VlcLoader.instance = libVLC;
        this.callback.invoke(libVLC);
        return Unit.INSTANCE;
    }
}
