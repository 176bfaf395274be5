// Stand-in for androidx.leanback.widget.DiffCallback (scrambled name callers use): tells old items from new ones.
package androidx.leanback.widget;

public abstract class c_2 {
    /** True when both stand for the same item. */
    public abstract boolean b(Object oldItem, Object newItem);

    /** True when the item shows the same. */
    public abstract boolean c(Object oldItem, Object newItem);
}
