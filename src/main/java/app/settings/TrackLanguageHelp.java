/*
 * Builds two-line help text: the localized track_language_list label with " (IETF BCP 47)"
 * appended, then the current prefTrackLanguage value passed through JsonUtils.toJsonString.
 */
package app.settings;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import kotlin.collections.CollectionsKt;
import app.http.JsonUtils;
import wl.beast.reloaded.R;

public final class TrackLanguageHelp extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final TrackLanguageHelp INSTANCE = new TrackLanguageHelp();

    public TrackLanguageHelp() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Limit -1 turns off truncation, so "..." is never used and both parts appear, joined by
        // one newline with empty prefix and postfix.
        return CollectionsKt.joinToString(ArraysKt.asList(new String[]{OttApplication.getInstance().getString(R.string.track_language_list) + " (IETF BCP 47)", JsonUtils.toJsonString(AppSettings.stringValue$default(AppSettings.prefTrackLanguage, false, 1, null))}), "\n", "", "", -1, "...", null);
    }
}
