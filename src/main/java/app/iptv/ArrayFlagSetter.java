/*
 * Marks a shared Ref.BooleanRef true when invoked with a JSONArray holding at least one element.
 * It never clears the flag, so once any non-empty array is seen the holder stays true for every
 * later call that shares it.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import org.json.JSONArray;

/** Sets the flag when the given array is not empty. */
public final class ArrayFlagSetter extends Lambda implements Function1 {
    public final kotlin.jvm.internal.Ref.BooleanRef state;

    public ArrayFlagSetter(kotlin.jvm.internal.Ref.BooleanRef booleanHolder) {
        super(1);
        this.state = booleanHolder;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a JSONArray, and any other type fails the cast.
        JSONArray jSONArray = (JSONArray) obj;
        StringDecoder.decode(-5947145660972037688L);
        if (jSONArray.length() > 0) {
            this.state.element = true;
        }
        return Unit.INSTANCE;
    }
}
