/*
 * Builds one- or two-entry maps as unmodifiable views over fresh HashMaps. The class itself is
 * also a HashMap with a copying constructor.
 */
package common.base;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Factories for small unmodifiable maps
 */
@Nullsafe(Nullsafe.Mode.STRICT)
public class MapUtil<K, V> extends HashMap<K, V> {
    public MapUtil(Map<? extends K, ? extends V> map) {
        super(map);
    }

    public static <K, V> Map<K, V> of(K k, V v) {
        HashMap map = new HashMap(1);
        map.put(k, v);
        return Collections.unmodifiableMap(map);
    }

    public static <K, V> Map<K, V> of(K k, V v, K k2, V v2) {
        HashMap map = new HashMap(2);
        map.put(k, v);
        // If k2 equals k, this put replaces the first value and the result holds one entry.
        map.put(k2, v2);
        return Collections.unmodifiableMap(map);
    }
}
