/*
 * Resolves the AppCenter id for a Context by reading the id_appcenter string resource, and offers
 * it as one shared, stateless Kotlin function instance.
 */
package analytics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;



import wl.beast.reloaded.R;

public final class AppCenterIdResolver extends Lambda<String> implements Function1<Context, String> {
    public static final AppCenterIdResolver INSTANCE = new AppCenterIdResolver();

    public AppCenterIdResolver() {
        super(1);
    }

    @Override
    public final String invoke(Context it) {
        return it.getString(R.string.id_appcenter);
    }
}
