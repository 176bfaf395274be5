package common.base;

/**
 * A source of values of one type; each call of get() gives the current value.
 */
public interface Supplier<T> {
    T get();
}
