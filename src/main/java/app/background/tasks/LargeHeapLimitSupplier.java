/*
 * Reports the app's large-heap memory class from ActivityManager as a byte count, counting one
 * megabyte as 1,000,000 bytes; MemoryMonitor reads it once through a lazy value.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.ActivityManager;
import android.content.Context;

import app.player3.OttApplication;

public final class LargeHeapLimitSupplier extends Lambda implements Function0 {
    public static final LargeHeapLimitSupplier INSTANCE = new LargeHeapLimitSupplier();

    @Override
    public Object invoke() {
        ActivityManager am = (ActivityManager) OttApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // getLargeMemoryClass is in megabytes, so a class of 512 yields 512000000.
        return Integer.valueOf(am.getLargeMemoryClass() * 1000000);
    }

    public LargeHeapLimitSupplier() {
        super(0);
    }
}
