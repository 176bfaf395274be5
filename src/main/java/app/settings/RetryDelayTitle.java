/*
 * Title provider returning the localized delay_before_retrying_video_on_error string whatever
 * ProviderContext is passed.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class RetryDelayTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final RetryDelayTitle INSTANCE = new RetryDelayTitle();

    public RetryDelayTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Looked up on every call.
        return OttApplication.getInstance().getString(R.string.delay_before_retrying_video_on_error);
    }
}
