/*
 * Builds 100 two-word names for NameUtils.channelNames. In each phrase, one decoded substring is
 * replaced by another before the first character is title-cased in the default locale.
 */
package app.player3;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Locale;

import app.actions.DeviceIdProvider;
import app.strings.StringDecoder;

public final class Names100Init extends Lambda implements Function0 {
    public static final Names100Init INSTANCE = new Names100Init();

    @Override
    public Object invoke() {
        // Only 100 entries are added. channelNameFor divides by the list's size, not its capacity,
        // so its indices run from 0 to 99.
        ArrayList arrayList = new ArrayList(1000);
        for (int i = 1; i < 101; i++) {
            DeviceIdProvider generator = DeviceIdProvider.INSTANCE;
            // Every occurrence is replaced, and the match is case-sensitive.
            String string = StringsKt.replace(generator.toText(DeviceIdProvider.randomWords(generator, 2, null, 2)),
                    StringDecoder.decode(-5947003308575979064L), StringDecoder.decode(-5947003317165913656L), false);
            // Empty results skip capitalisation but still take a slot, which keeps the count at
            // 100.
            if (string.length() > 0) {
                StringBuilder sb = new StringBuilder();
                char charAt = string.charAt(0);
                String first;
                if (Character.isLowerCase(charAt)) {
                    Locale locale = Locale.getDefault();
                    StringDecoder.decode(-5947003321460880952L);
                    first = kotlin.text.CharsKt.titlecase(charAt, locale);
                } else {
                    first = String.valueOf(charAt);
                }
                sb.append(first);
                String rest = string.substring(1);
                StringDecoder.decode(-5947003377295455800L);
                string = sb.append(rest).toString();
            }
            arrayList.add(string);
        }
        return arrayList;
    }

    public Names100Init() {
        super(0);
    }
}
