package common.base;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;

/**
 * An ArrayList created with a given initial capacity
 */
@Nullsafe(Nullsafe.Mode.STRICT)
public class SizedArrayList<E> extends ArrayList<E> {
    /**
     * The capacity only sizes the initial array; the list still grows past it.
     */
    public SizedArrayList(int capacity) {
        super(capacity);
    }
}
