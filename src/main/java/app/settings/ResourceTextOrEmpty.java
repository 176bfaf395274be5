/*
 * Holds one string resource id. Ignoring its argument, it returns that resource's text, or an
 * empty string when the id is 0, the same rule BitrateLabelMap applies.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class ResourceTextOrEmpty extends Lambda implements Function1 {
    public final int resId;

    public ResourceTextOrEmpty(int resId) {
        super(1);
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object settings) {
        int id = this.resId;
        return id == 0 ? "" : OttApplication.getInstance().getString(id);
    }
}
