package app.playback;

import java.util.Map;

import app.store.ExportKey;
import app.store.SettingsSnapshot;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class VersionRangeCheck extends Lambda implements Function0 {
    public static final VersionRangeCheck INSTANCE = new VersionRangeCheck();

    public VersionRangeCheck() {
        super(0);
    }

    // True when the stored version matches the expected prefix and its third part lies in 0..63.
    @Override
    public Object invoke() {
        SettingsSnapshot snapshot = ExportKey.SETTINGS.load();
        Map<String, String> metadata;
        String str;
        // A missing snapshot, settings values or value falls back to a fixed default string.
        if (snapshot == null || (metadata = snapshot.values) == null
                || (str = metadata.get(StringDecoder.decode(-5947108522389829176L))) == null) {
            str = StringDecoder.decode(-5947108535274731064L);
        }
        String prefix = StringDecoder.decode(-5947108539569698360L);
        if (StringsKt.startsWith(str, prefix, false)) {
            // Splits on '.' and parses the third part. Fewer than three parts throws
            // IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
            // Example: "63" gives true, "64" false.
            int parseInt = Integer.parseInt((String) StringsKt.split(str, new char[]{'.'}, false, 0).get(2));
            if (parseInt >= 0 && parseInt < 64) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
