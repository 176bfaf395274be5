/*
 * Builds 1000 three-word names from DeviceIdProvider's random words, title-casing the first
 * character of each in the default locale. NameUtils.groupNames uses it as its lazy initializer.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Locale;

import app.actions.DeviceIdProvider;
import app.strings.StringDecoder;

public final class Names1000Init extends Lambda implements Function0 {
    public static final Names1000Init INSTANCE = new Names1000Init();

    @Override
    public Object invoke() {
        ArrayList arrayList = new ArrayList(1000);
        // The loop runs for i from 1 to 1000, which matches the list's capacity of 1000.
        for (int i = 1; i < 1001; i++) {
            DeviceIdProvider generator = DeviceIdProvider.INSTANCE;
            String a = generator.toText(DeviceIdProvider.randomWords(generator, 3, null, 2));
            // Empty strings skip capitalisation but are still added, so the list always holds
            // exactly 1000 entries.
            if (a.length() > 0) {
                StringBuilder sb = new StringBuilder();
                char charAt = a.charAt(0);
                String first;
                if (Character.isLowerCase(charAt)) {
                    Locale locale = Locale.getDefault();
                    StringDecoder.decode(-5947003583453886008L);
                    // titlecase returns a String because some characters title-case to more than
                    // one character.
                    first = kotlin.text.CharsKt.titlecase(charAt, locale);
                } else {
                    first = String.valueOf(charAt);
                }
                sb.append(first);
                String rest = a.substring(1);
                StringDecoder.decode(-5947003639288460856L);
                a = sb.append(rest).toString();
            }
            arrayList.add(a);
        }
        return arrayList;
    }

    public Names1000Init() {
        super(0);
    }
}
