/*
 * Resolves a color resource to a ColorStateList through a cache keyed by Resources and Theme, then
 * by resource id. A cached entry is used only if its stored configuration equals the current one
 * and its theme hash matches, 0 standing for no theme; otherwise it is removed. On a miss, a value
 * that is not a plain color integer is inflated from XML and cached. Plain colors and failed
 * inflations fall back to the platform lookup. getDrawable passes straight to s0_2.d().f.
 */
package resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.s0_2;

import b0.c_2;
import b0.g_2;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class ColorResources {
    public static ColorStateList getColorStateList(Context context, int i) {
        // Reading this field makes sure a0.a_2 is initialized
        Object ignored = a0.a_2.a;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal<TypedValue> threadLocal = g_2.a;
        g_2.d_2 cacheKey = new g_2.d_2(resources, theme);
        ColorStateList cached = null;
        // Every read and write of the shared map g_2.b holds the lock g_2.c.
        synchronized (g_2.c) {
            SparseArray<g_2.c_2> sparseArray = g_2.b.get(cacheKey);
            if (sparseArray != null && sparseArray.size() > 0) {
                g_2.c_2 entry = sparseArray.get(i);
                if (entry != null) {
                    if (entry.b.equals(resources.getConfiguration())
                            && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
                        cached = entry.a;
                    } else {
                        sparseArray.remove(i);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        // One TypedValue per thread is reused across calls instead of being allocated each time.
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        resources.getValue(i, typedValue, true);
        boolean isColorInt = false;
        // Types 28 to 31 are TypedValue's color-integer range. These skip inflation, are not
        // cached here, and go to the framework each time.
        if (typedValue.type >= 28 && typedValue.type <= 31) {
            isColorInt = true;
        }
        ColorStateList inflated = null;
        if (!isColorInt) {
            XmlResourceParser xml = resources.getXml(i);
            try {
                inflated = c_2.a(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            } finally {
                xml.close();
            }
        }
        if (inflated != null) {
            synchronized (g_2.c) {
                WeakHashMap<g_2.d_2, SparseArray<g_2.c_2>> weakHashMap = g_2.b;
                SparseArray<g_2.c_2> sparseArray2 = weakHashMap.get(cacheKey);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray<>();
                    weakHashMap.put(cacheKey, sparseArray2);
                }
                // Storing the configuration at insertion lets a later configuration change
                // invalidate the entry on lookup.
                sparseArray2.append(i, new g_2.c_2(inflated, cacheKey.a.getConfiguration(), theme));
            }
            return inflated;
        } else if (Build.VERSION.SDK_INT < 23) {
            return resources.getColorStateList(i);
        } else {
            return g_2.b_2.b(resources, i, theme);
        }
    }

    public static Drawable getDrawable(Context context, int i) {
        return s0_2.d().f(context, i);
    }
}
