package app.io;

/**
 * A lender of values: get lends the value for a given level (ControlWidget.copyWithBuffer borrows
 * a copy buffer of at least that many bytes), setValue gives it back. The given code also had it
 * extend Frame&lt;V&gt; and Event, which nothing in the tree defines as interfaces (util.Frame is
 * an unrelated class) and nothing calls through, so it extends neither.
 */
public interface Holder<V> {
    V get(int level);

    void setValue(V value);
}
