/*
 * Supplies a constant true through one shared instance; PlayerMenu places it in the resize entry's
 * visible slot.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ResizeEnabled extends Lambda implements Function0 {
    public static final ResizeEnabled INSTANCE = new ResizeEnabled();

    public ResizeEnabled() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
