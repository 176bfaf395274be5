/*
 * Serves as a no-argument callback that reports whether the shared holder has been filled, which
 * lets a paging fetch stop once a result exists.
 */
package app.iptv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class HasResultCheck extends Lambda implements Function0 {
    public final ObjectRef<String> result;

    public HasResultCheck(ObjectRef<String> result) {
        super(0);
        this.result = result;
    }

    @Override
    public Object invoke() {
        return result.element != null;
    }
}
