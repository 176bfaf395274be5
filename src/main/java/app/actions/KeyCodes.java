package app.actions;

import java.util.Set;

/* Groups of Android key codes. */
public final class KeyCodes {
    /**
     * Each set is built once at class load and shared by all callers.
     */
    public static final Set<Integer> confirmKeys = kotlin.collections.SetsKt.setOf(new Integer[]{109, 96, 66, 23, 160});
    public static final Set<Integer> dpadKeys = kotlin.collections.SetsKt.setOf(new Integer[]{21, 22, 19, 20});
    public static final Set<Integer> mediaKeys = kotlin.collections.SetsKt.setOf(new Integer[]{97, 4, 111});
}
