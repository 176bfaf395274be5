/*
 * Returns the premium_fea_pre_vid resource string as the title of the whole PreviewSettings group.
 * PreviewHeaderText returns the same string for its child entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PreviewTitle extends Lambda implements Function1 {
    public static final PreviewTitle INSTANCE = new PreviewTitle();

    public PreviewTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        return OttApplication.getInstance().getString(R.string.premium_fea_pre_vid);
    }
}
