/*
 * Singleton one-argument Kotlin function that casts its argument to ProviderContext, ignores it,
 * and returns an escaped symbol followed by " VOL+".
 */
package app.settings;

public final class VolumeUpLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final VolumeUpLabel INSTANCE = new VolumeUpLabel();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return "\ud83d\udd09 VOL+";
    }

    public VolumeUpLabel() {
        super(1);
    }
}
