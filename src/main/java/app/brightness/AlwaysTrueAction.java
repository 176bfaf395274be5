/*
 * Accepts a launcher item view and answers true for any item, including null. Before answering, it
 * calls StringDecoder.decode on a fixed constant, and one shared INSTANCE serves all callers.
 */
package app.brightness;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

public final class AlwaysTrueAction extends Lambda<Boolean> implements Function1<LauncherMenu.LauncherItemView, Boolean> {
    public static final AlwaysTrueAction INSTANCE = new AlwaysTrueAction();

    public AlwaysTrueAction() {
        super(1);
    }

    @Override
    public final Boolean invoke(LauncherMenu.LauncherItemView removeFavourite) {
        StringDecoder.decode(-5947176889679246904L);
        return true;
    }
}
