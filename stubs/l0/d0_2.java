// Stand-in for androidx.core's ViewGroup iterator (core-ktx ViewGroup.iterator(), scrambled l0.d0_2): walks a
// ViewGroup's children in order; remove() takes the last child returned out of the group.
package l0;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class d0_2 implements Iterator<View> {
    private final ViewGroup group;
    private int index;

    public d0_2(ViewGroup group) {
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        View child = group.getChildAt(index++);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }

    @Override
    public void remove() {
        if (index == 0) {
            throw new NoSuchElementException();
        }
        group.removeViewAt(--index);
    }
}
