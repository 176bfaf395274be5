package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class QsProviderLabel extends Lambda implements Function0 {
    public static final QsProviderLabel INSTANCE = new QsProviderLabel();

    public QsProviderLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text comes from StringResources.get with menu_qs_provider on every call; INSTANCE itself holds no
        // text.
        return app.strings.StringResources.get(R.string.menu_qs_provider, -5947050892518651448L);
    }
}
