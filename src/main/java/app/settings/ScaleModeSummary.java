/*
 * Builds a summary string by handing a new StringBuilder to MediaDrmFactory.appendLabeledValues.
 * The call also passes the yes and scale-mode resource ids, each paired with a numeric key, plus
 * one further key between them.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ScaleModeSummary extends Lambda implements Function0 {
    public static final ScaleModeSummary INSTANCE = new ScaleModeSummary();

    public ScaleModeSummary() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The builder is created per call, so text cannot carry over from an earlier invocation
        // through this variable.
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(wl.beast.reloaded.R.string.yes, -5947062879772374584L, sb, -5947063034391197240L,
                wl.beast.reloaded.R.string.afr_mode_scale, -5947063051571066424L);
    }
}
