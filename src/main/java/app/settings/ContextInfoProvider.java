/*
 * A zero-argument function that, on each invoke(), returns ContextUtils.from applied to the
 * application object from OttApplication.getInstance(). This class keeps nothing between calls.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import prefs.ContextUtils;

public final class ContextInfoProvider extends Lambda implements Function0 {
    public static final ContextInfoProvider INSTANCE = new ContextInfoProvider();

    public ContextInfoProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ContextUtils.from(OttApplication.getInstance());
    }
}
