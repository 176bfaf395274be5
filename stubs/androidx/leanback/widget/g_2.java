// Stand-in for androidx.leanback.widget.FocusHighlightHelper (scrambled name callers use): makes the focused item of a grid stand out.
package androidx.leanback.widget;

public final class g_2 {
    private g_2() {
    }

    /**
     * Zoom 0 leaves focused items as they are; 1 to 4 grow them by a medium, large, small and extra-small step.
     * With dimmer set, unfocused items dim. Applies to item views made from then on.
     */
    public static void b(p_2 adapter, int zoom, boolean dimmer) {
        float[] scales = {1f, 1.14f, 1.18f, 1.1f, 1.04f};
        adapter.focusZoom = zoom >= 0 && zoom < scales.length ? scales[zoom] : 1f;
        adapter.dimUnfocused = dimmer;
    }
}
