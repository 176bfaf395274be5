package app.playback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;
import app.strings.StringDecoder;

/**
 * Function that decides whether the playlist-count entry applies to a given provider context.
 */
public final class PlaylistCountFilter extends Lambda implements Function1 {

    public static final PlaylistCountFilter INSTANCE =
            new PlaylistCountFilter();

    public PlaylistCountFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        StringDecoder.decode(-5947100645419808312L);
        boolean isBelowThreshold =
                providerContext.isBelowThreshold;
        // True only when the context is neither below the threshold nor default, and there is more
        // than one update choice.
        return Boolean.valueOf(!isBelowThreshold &&
                !providerContext.isDefault &&
                UpdateChecker.choices.size() > 1);
    }
}
