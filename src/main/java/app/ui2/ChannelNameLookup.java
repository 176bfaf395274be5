/*
 * Maps a TrackInfo to a display name, using the literal "unknown" whenever JsonUtils.nullIfBlank
 * returns null for its name.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.media.TrackInfo;
import app.http.JsonUtils;

public final class ChannelNameLookup extends Lambda implements Function1 {
    public static final ChannelNameLookup INSTANCE = new ChannelNameLookup();

    public ChannelNameLookup() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The cast requires a TrackInfo argument.
        String name = JsonUtils.nullIfBlank(((TrackInfo) obj).name);
        return name == null ? "unknown" : name;
    }
}
