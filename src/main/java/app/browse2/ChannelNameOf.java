/*
 * Singleton function returning an item's display title after casting it to Episode, so it yields
 * the same value as ChannelIdOf and fails on non-episode items.
 */
package app.browse2;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Episode;

public final class ChannelNameOf extends Lambda<String> implements Function1<Object, String> {
    public static final ChannelNameOf INSTANCE;

    static {
        INSTANCE = new ChannelNameOf();
    }

    public ChannelNameOf() {
        super(1);
    }


    @Override
    public final String invoke(Object p1) {
        return ((Episode) p1).getDisplayTitle();
    }
}
