/*
 * Supplies the pause entry's icon through one shared stateless instance whose invoke returns the
 * fixed IconValue constant j1.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class PauseIcon extends Lambda implements Function0 {
    public static final PauseIcon INSTANCE = new PauseIcon();

    public PauseIcon() {
        super(0);
    }

    @Override
    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.j1;
    }
}
