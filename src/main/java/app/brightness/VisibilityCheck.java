/*
 * Predicate over a View that is true only for VISIBLE. updateVisibility filters a container's
 * sequence with it, so INVISIBLE and GONE views count as hidden.
 */
package app.brightness;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import app.strings.StringDecoder;

public final class VisibilityCheck extends Lambda<Boolean> implements Function1<View, Boolean> {
    public static final VisibilityCheck INSTANCE = new VisibilityCheck();

    public VisibilityCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(View view) {
        StringDecoder.decode(-5947180862523995704L);
        return view.getVisibility() == View.VISIBLE;
    }
}
