/*
 * Callback that, given a provider context, asks its activity to re-lay out its views when it is a
 * StudioActivity; any other activity is left alone, and Unit is always returned.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import studio.daldefen.ottnavigator.StudioActivity;

public final class OpenStudioAction extends Lambda implements Function1 {
    public static final OpenStudioAction INSTANCE = new OpenStudioAction();

    @Override
    public Object invoke(Object obj) {
        Activity activity = ((ProviderContext) obj).activity;
        // instanceof is false for a null activity, so a missing activity is simply skipped.
        if (activity instanceof StudioActivity) {
            ((StudioActivity) activity).relayoutViews();
        }
        return Unit.INSTANCE;
    }

    public OpenStudioAction() {
        super(1);
    }
}
