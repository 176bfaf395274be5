package app.browse;

import java.util.Comparator;

import app.content.Channel;

/**
 * Orders channels by their place in the loaded lists (Channel.order).
 */
public final class ItemClick<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return Integer.compare(((Channel) left).order, ((Channel) right).order);
    }
}
