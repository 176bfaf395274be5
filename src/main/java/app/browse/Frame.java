package app.browse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

/**
 * True for a stripped-word prefix that the channel's lowercased name, as shortened so far, starts
 * with. The name is read from the shared reference on each call.
 */
public final class Frame extends Lambda implements Function1 {
    public final ObjectRef<String> lowerName;

    public Frame(ObjectRef<String> lowerName) {
        super(1);
        this.lowerName = lowerName;
    }

    @Override
    public Object invoke(Object obj) {
        return StringsKt.startsWith(lowerName.element, (String) obj, false);
    }
}
