// Stand-in for androidx.leanback.widget.ArrayObjectAdapter (scrambled name callers use): a list of items that
// tells the grids showing it of each change.
package androidx.leanback.widget;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** The items. */
    public final ArrayList<Object> b = new ArrayList<>();
    /** Tells the grids showing these items of changes. */
    public final Changes a = new Changes();

    /** How many items there are. */
    public int b() {
        return b.size();
    }

    /** The item at this position. */
    public Object a(int position) {
        return b.get(position);
    }

    /** Puts these items in place of the old ones; with a callback, unchanged items report nothing. */
    public void c(List<?> items, c_2 callback) {
        if (callback != null && items.size() == b.size()) {
            boolean same = true;
            for (int i = 0; i < items.size() && same; i++) {
                same = callback.b(b.get(i), items.get(i)) && callback.c(b.get(i), items.get(i));
            }
            if (same) {
                b.clear();
                b.addAll(items);
                return;
            }
        }
        b.clear();
        b.addAll(items);
        a.changed();
    }

    /** The views showing an a_2, told of its changes. */
    public static final class Changes {
        final List<Runnable> listeners = new ArrayList<>();

        void changed() {
            for (Runnable listener : new ArrayList<>(listeners)) {
                listener.run();
            }
        }

        /** Items were added at start. */
        public void d(int start, int count) {
            changed();
        }

        /** Items were removed at start. */
        public void e(int start, int count) {
            changed();
        }
    }
}
