/*
 * Returns the field_name_of_tv_channel string from the application's resources on every call,
 * ignoring its argument, for use as a settings label.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class FieldNameLabel extends Lambda implements Function1 {
    public static final FieldNameLabel INSTANCE = new FieldNameLabel();

    public FieldNameLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.field_name_of_tv_channel);
    }
}
