/*
 * When invoked, supplies a fixed-size list of the three native library names VlcLoader loads, each
 * decoded through StringDecoder. VlcLoader wraps it in a lazy, so this runs once.
 */
package vlc;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;


import app.strings.StringDecoder;

public final class LibraryNames extends Lambda implements Function0 {
    public static final LibraryNames INSTANCE = new LibraryNames();

    public LibraryNames() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Arrays.asList(new String[]{StringDecoder.decode(-5947253709464303160L), StringDecoder.decode(-5947253756708943416L), StringDecoder.decode(-5947253773888812600L)});
    }
}
