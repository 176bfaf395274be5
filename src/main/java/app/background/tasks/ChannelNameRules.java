package app.background.tasks;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/**
 * Name rules ChannelRepository applies while it builds the channel list.
 */
public final class ChannelNameRules {
    /**
     * Prefixes stripped from the names of channels in an adult category. The given code names no
     * such prefix, so the list is empty and names stay as the playlist gives them.
     */
    public static final Lazy<java.util.List<String>> adultPrefixes = LazyKt.lazy(CollectionsKt::emptyList);

    private ChannelNameRules() {
    }
}
