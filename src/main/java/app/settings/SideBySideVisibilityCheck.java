package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playback.ProviderRepository;

public final class SideBySideVisibilityCheck extends Lambda implements Function1 {

    public static final SideBySideVisibilityCheck INSTANCE = new SideBySideVisibilityCheck();

    public SideBySideVisibilityCheck() {
        super(1);
    }

    /**
     * True only when the mode is not one of the four side-by-side codes and some source has
     * catch-up. Because && short-circuits, anyHasCatchup() is not called in side-by-side
     * mode. SideBySideCheck lists the same four codes, so a new mode must be added to both.
     */
    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        String string = Preferences.getString(Preferences.sideBySideMode, false, 1, null);
        boolean isSideBySide = false;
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
        return Boolean.valueOf(!isSideBySide && ProviderRepository.INSTANCE.anyHasCatchup());
    }
}
