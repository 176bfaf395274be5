/*
 * Returns the premium_fea_pre_vid resource string as the title of the PREVIEW_HEADER entry in
 * PreviewSettings. PreviewTitle returns the same string.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PreviewHeaderText extends Lambda implements Function1 {
    public static final PreviewHeaderText INSTANCE = new PreviewHeaderText();

    public PreviewHeaderText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        return OttApplication.getInstance().getString(R.string.premium_fea_pre_vid);
    }
}
