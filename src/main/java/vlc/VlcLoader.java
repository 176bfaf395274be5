/*
 * Provides one shared LibVLC for the process and the option list used to build it. obtain hands a
 * cached instance straight to the callback. Otherwise it loads the native libraries and, on
 * success, builds the instance with buildOptions, caches it and calls back. If loading fails,
 * creation is wrapped in a VlcInitTask and given to fallbackLoader, which is expected to obtain
 * the libraries and run it; with no fallbackLoader set, the callback is never called.
 */
package vlc;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.annotation.SuppressLint;
import android.content.Context;




import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.videolan.libvlc.LibVLC;

import app.strings.StringDecoder;

public final class VlcLoader {
    public static final VlcLoader INSTANCE;
    public static final Lazy<List<String>> libNames$delegate;
    public static final int[] timeouts;
    /**
     * Set by outside code; it receives the context and the pending creation task when the native
     * libraries fail to load.
     */
    public static Function2<? super Context, ? super Function0<Unit>, Unit> fallbackLoader;
    @SuppressLint("StaticFieldLeak")
    public static volatile LibVLC instance;
    public static String libDir;
    /** libVLC's version, cached by VlcPlayer for its user agent. */
    public static String version;

    static {
        StringDecoder.decode(-5947255710919063096L);
        INSTANCE = new VlcLoader();
        libNames$delegate = kotlin.LazyKt.lazy(LibraryNames.INSTANCE);
        // Indexed by the timeoutIndex argument of buildOptions, so valid indexes are 0 to 4.
        timeouts = new int[]{5000, 20000, 40000, 60000, 1000};
    }

    /**
     * Builds four fixed entries, then a group chosen by kind (1, 2, 3 or any other value), then
     * three more fixed entries, a path and a timeout entry.
     */
    public final ArrayList<String> buildOptions(Context context, int i, int i2) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(StringDecoder.decode(-5947253851198223928L));
        arrayList.add(StringDecoder.decode(-5947253919917700664L));
        arrayList.add(StringDecoder.decode(-5947254010112013880L));
        arrayList.add(StringDecoder.decode(-5947254083126457912L));
        if (i == 1) {
            arrayList.add(StringDecoder.decode(-5947254181910705720L));
            arrayList.add(StringDecoder.decode(-5947254293579855416L));
            arrayList.add(StringDecoder.decode(-5947254400954037816L));
            arrayList.add(StringDecoder.decode(-5947254409543972408L));
            arrayList.add(StringDecoder.decode(-5947254486853383736L));
        } else if (i == 2) {
            arrayList.add(StringDecoder.decode(-5947254508328220216L));
            arrayList.add(StringDecoder.decode(-5947254619997369912L));
            arrayList.add(StringDecoder.decode(-5947254675831944760L));
            arrayList.add(StringDecoder.decode(-5947254684421879352L));
            arrayList.add(StringDecoder.decode(-5947254791796061752L));
            arrayList.add(StringDecoder.decode(-5947254800385996344L));
            arrayList.add(StringDecoder.decode(-5947254877695407672L));
        } else if (i != 3) {
            arrayList.add(StringDecoder.decode(-5947255169753183800L));
            arrayList.add(StringDecoder.decode(-5947255277127366200L));
            arrayList.add(StringDecoder.decode(-5947255285717300792L));
            arrayList.add(StringDecoder.decode(-5947255363026712120L));
        } else {
            arrayList.add(StringDecoder.decode(-5947254899170244152L));
            arrayList.add(StringDecoder.decode(-5947255006544426552L));
            arrayList.add(StringDecoder.decode(-5947255062379001400L));
            arrayList.add(StringDecoder.decode(-5947255070968935992L));
            arrayList.add(StringDecoder.decode(-5947255148278347320L));
        }
        arrayList.add(StringDecoder.decode(-5947255384501548600L));
        arrayList.add(StringDecoder.decode(-5947255431746188856L));
        arrayList.add(StringDecoder.decode(-5947255500465665592L));
        // Mode 0 is Context.MODE_PRIVATE; getDir creates the directory if needed, and the absolute
        // path of a file inside it is passed as an option.
        arrayList.add(new File(context.getDir(StringDecoder.decode(-5947255569185142328L), 0), StringDecoder.decode(-5947255607839847992L)).getAbsolutePath());
        // Appends the timeout in milliseconds to a decoded prefix: i2 = 1 gives 20000, and an
        // index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        arrayList.add(StringDecoder.decode(-5947255629314684472L) + timeouts[i2]);
        return arrayList;
    }

    public final boolean loadNativeLibs() {
        try {
            // The first access runs LibraryNames once. Libraries load in list order, and a failure
            // stops the loop, leaving the ones already loaded in place.
            for (String libraryName : libNames$delegate.getValue()) {
                System.loadLibrary(libraryName);
            }
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }

    public final void obtain(Context context, int i, int i2, Function1<? super LibVLC, Unit> function1) {
        StringDecoder.decode(-5947253803953583672L);
        StringDecoder.decode(-5947253838313322040L);
        // Read once into a local, so the null check and the callback see the same instance.
        LibVLC libVLC = instance;
        if (libVLC != null) {
            function1.invoke(libVLC);
        } else if (!loadNativeLibs()) {
            // Native libraries are missing: let the fallback provide them, then create the instance
            Function2 function2 = fallbackLoader;
            if (function2 != null) {
                function2.invoke(context, new VlcInitTask(context, i, i2, function1));
            }
        } else {
            LibVLC libVLC2 = new LibVLC(context, buildOptions(context, i, i2));
            instance = libVLC2;
            function1.invoke(libVLC2);
        }
    }
}
