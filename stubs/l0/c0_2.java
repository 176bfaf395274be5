// Stand-in for androidx.core's ViewGroup children sequence (core-ktx ViewGroup.children, scrambled l0.c0_2): the
// group's child views, read afresh on each iteration.
package l0;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public class c0_2 implements Sequence<View> {
    private final ViewGroup group;

    public c0_2(ViewGroup group) {
        this.group = group;
    }

    @Override
    public Iterator<View> iterator() {
        return new d0_2(group);
    }
}
