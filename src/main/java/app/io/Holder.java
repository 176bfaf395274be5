package app.io;

import util.Frame;

/**
 * Adds Event to Frame; get reads the value for a given level.
 */
public interface Holder<V> extends Frame<V>, Event {
    V get(int level);

    @Override
    void setValue(V value);
}
