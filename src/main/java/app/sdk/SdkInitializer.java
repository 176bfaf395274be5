package app.sdk;

/**
 * The holder of the outside SDKs that OttApplication starts after its dependencies; the
 * application starts them itself right after naming it.
 */
public final class SdkInitializer {
    public static final SdkInitializer INSTANCE = new SdkInitializer();

    private SdkInitializer() {
    }
}
