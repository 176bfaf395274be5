/*
 * Renderers factory from a5.n_2 that keeps the caller's useCustomRenderers flag; createPlayer
 * builds one for each player.
 */
package app.player;

import android.content.Context;

public final class CustomRenderersFactory extends a5.n_2 {
    public final boolean useCustomRenderers;

    public CustomRenderersFactory(Context context, boolean useCustomRenderers) {
        super(context);
        this.useCustomRenderers = useCustomRenderers;
    }
}
