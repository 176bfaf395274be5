package app.browse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

/**
 * True for a stripped-word suffix that the channel's lowercased name, as shortened so far, ends
 * with. The name is read from the shared reference on each call.
 */
public final class SuffixMatcher extends Lambda implements Function1 {
    public final ObjectRef<String> lowerName;

    public SuffixMatcher(ObjectRef<String> lowerName) {
        super(1);
        this.lowerName = lowerName;
    }

    @Override
    public Object invoke(Object obj) {
        return StringsKt.endsWith(lowerName.element, (String) obj, false);
    }
}
