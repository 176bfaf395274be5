/*
 * Visibility lambda for the next-count entry. It returns TRUE unless the sideBySideMode preference
 * is exactly sbs, sbs_h, sbs_l or sbs_s; null or any other string gives TRUE. Unlike
 * SideBySideVisibilityCheck, it does not also require catch-up.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SideBySideCheck extends Lambda implements Function1 {

    public static final SideBySideCheck INSTANCE = new SideBySideCheck();

    public SideBySideCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        boolean isSideBySide = false;
        String string = Preferences.getString(Preferences.sideBySideMode, false, 1, null);
        // A switch on a null String throws NullPointerException, hence this check; the case labels
        // match case-sensitively.
        if (string != null) {
            switch (string) {
                case "sbs":
                    isSideBySide = true;
                    break;
                case "sbs_h":
                    isSideBySide = true;
                    break;
                case "sbs_l":
                    isSideBySide = true;
                    break;
                case "sbs_s":
                    isSideBySide = true;
                    break;
                default:
                    break;
            }
        }
        return Boolean.valueOf(!isSideBySide);
    }
}
