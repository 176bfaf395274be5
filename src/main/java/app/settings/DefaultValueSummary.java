/*
 * Answers with the static WallpaperSource.enabled flag, read afresh on each call so it follows
 * later changes; the argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.brightness.WallpaperSource;

public final class DefaultValueSummary extends Lambda implements Function1 {
    public static final DefaultValueSummary INSTANCE = new DefaultValueSummary();

    public DefaultValueSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The row shows while wallpapers are on.
        return WallpaperSource.enabled;
    }
}
