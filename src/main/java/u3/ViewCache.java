package u3;

import android.view.View;

import java.util.HashMap;
import java.util.LinkedList;

import kotlin.jvm.functions.Function0;

/**
 * Views of the programme guide kept for reuse, in one pool per kind. A row puts its views back
 * before it is filled again and takes them out through obtain.
 */
public final class ViewCache {
    public final HashMap<String, LinkedList<View>> pools = new HashMap<>();

    /** A pooled view of the kind, else a new one from the factory. */
    public final View obtain(String kind, Function0<? extends View> factory) {
        LinkedList<View> pool = pools.get(kind);
        if (pool != null && !pool.isEmpty()) {
            return pool.removeFirst();
        }
        return factory.invoke();
    }
}
