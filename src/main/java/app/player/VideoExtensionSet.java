/*
 * Builds the set of extensions that MediaSourceFactory's AUTO detection treats as plain files,
 * taken from LibVLC's Extensions.VIDEO.
 */
package app.player;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.HashSet;

import org.videolan.libvlc.util.Extensions;

public final class VideoExtensionSet extends Lambda implements Function0 {

    public static final VideoExtensionSet INSTANCE = new VideoExtensionSet();

    public VideoExtensionSet() {
        super(0);
    }

    // Video extensions known to LibVLC, without the leading dot
    @Override
    public Object invoke() {
        HashSet<String> result = new HashSet<>();
        Iterable<String> videoExts = Extensions.VIDEO;
        ArrayList<String> videoExt = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videoExts, 10));
        for (String item : videoExts) {
            // substringAfter keeps the text after the first dot, so .mkv gives mkv, and an entry
            // with no dot stays whole.
            videoExt.add(StringsKt.substringAfter(item, '.', item));
        }
        result.addAll(videoExt);
        return result;
    }
}
