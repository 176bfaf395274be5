/*
 * Deferred action that launches the provider editor for a given source, with the providers screen
 * as host. The argument slot where PlaylistImporter passes its account is null here.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.playback.BaseSource;
import studio.daldefen.ottnavigator.EditProviderActivity;

public final class OpenEditorAction extends Lambda implements Function0 {
    public final Activity activity;
    public final BaseSource entry;
    public final ProvidersScreen host;

    public OpenEditorAction(Activity activity, BaseSource entry, ProvidersScreen host) {
        super(0);
        this.activity = activity;
        this.entry = entry;
        this.host = host;

    }

    @Override
    public Object invoke() {
        EditProviderActivity.Companion.launch(activity, entry, null, host);
        return Unit.INSTANCE;
    }
}
