/*
 * Fifth argument of the BackupSettings screen itself. Every call ignores its argument and returns
 * the boxed Integer 75.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemWeight extends Lambda implements Function1 {
    public static final ItemWeight INSTANCE = new ItemWeight();

    public ItemWeight() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947017473378121272L);
        return 75;
    }
}
