/*
 * Maps each JsonToken ordinal to a switch case number: STRING to 1, BEGIN_OBJECT to 2, and every
 * other token to 0. A constant that raises NoSuchFieldError keeps slot 0.
 */
package app.template;

import android.util.JsonToken;

public final class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$android$util$JsonToken;

    static {
        int[] map = new int[JsonToken.values().length];
        try {
            map[JsonToken.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[JsonToken.BEGIN_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$util$JsonToken = map;
    }
}
