/*
 * Compares items: c uses null-safe equality through Intrinsics.areEqual, and b returns true for
 * every pair.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.leanback.widget.c_2;


public final class ItemDiffCallback extends c_2 {
    @Override // androidx.leanback.widget.c_2
    public boolean c(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }

    @Override // androidx.leanback.widget.c_2
    public boolean b(Object obj, Object obj2) {
        return true;
    }
}
