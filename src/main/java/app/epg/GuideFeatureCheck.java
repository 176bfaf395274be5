/*
 * Returns true only when both the EPG_GUIDE and EPG_PREVIEW settings read true; ProgramGuide keeps
 * the shared instance in a lazy value, so each guide reads these settings once.
 */
package app.epg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class GuideFeatureCheck extends Lambda implements Function0 {
    public static final GuideFeatureCheck instance = new GuideFeatureCheck();

    @Override
    public Object invoke() {
        return AppSettings.getBoolean(AppSettings.EPG_GUIDE, false, 1, null)
                && AppSettings.getBoolean(AppSettings.EPG_PREVIEW, false, 1, null);
    }

    public GuideFeatureCheck() {
        super(0);
    }
}
