package media.nativeloader;

/**
 * Loads a native library for CastPlaybackHelper.loadLibraryWithFlags, once init has set one.
 */
public interface NativeLoaderDelegate {
    /**
     * Returns whether the library was loaded by this call.
     */
    boolean loadLibrary(String lib, int flags);
}
