package app.browse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.content.Channel;

/**
 * Picks the channels that ChannelLoader's stripped words can apply to: a whole word at the start
 * ("word ") or end (" word") needs a space in the name.
 */
public final class Chunk extends Lambda implements Function1 {
    public static final Chunk INSTANCE = new Chunk();

    public Chunk() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return StringsKt.contains(((Channel) obj).name, ' ', false);
    }
}
