/*
 * Supplies the tracks entry's icon through one shared stateless instance whose invoke returns the
 * fixed IconValue constant I2.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class TracksIcon extends Lambda implements Function0 {
    public static final TracksIcon INSTANCE = new TracksIcon();

    public TracksIcon() {
        super(0);
    }

    @Override
    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.I2;
    }
}
