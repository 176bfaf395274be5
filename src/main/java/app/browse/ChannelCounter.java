package app.browse;

import android.util.SparseIntArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.content.Channel;

/**
 * Counts the visited channels per provider id, for ChannelLoader's snapshot before a load.
 */
public final class ChannelCounter extends Lambda implements Function1 {
    public final SparseIntArray counts;

    public ChannelCounter(SparseIntArray counts) {
        super(1);
        this.counts = counts;
    }

    @Override
    public Object invoke(Object obj) {
        int accountId = ((Channel) obj).accountId;
        counts.put(accountId, counts.get(accountId) + 1);
        return Unit.INSTANCE;
    }
}
