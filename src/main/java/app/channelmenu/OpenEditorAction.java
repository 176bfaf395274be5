package app.channelmenu;

import android.app.Activity;

import app.playback.Setting;
import base.Unit;
import functions.Function0;
import lambdas.LambdaBase;
import studio.daldefen.ottnavigator.EditProviderActivity;

/**
 * Opens the provider editor for the given setting with no account entry, unlike PlaylistImporter,
 * which passes its editEntry.
 */
public final class OpenEditorAction extends LambdaBase implements Function0 {
    public final Activity activity;
    public final Setting entry;
    public final ProvidersScreen host;

    public OpenEditorAction(Activity activity, Setting entry, ProvidersScreen host) {
        super(0);
        this.activity = activity;
        this.entry = entry;
        this.host = host;

    }

    @Override
    public Object invoke() {
        EditProviderActivity.Companion.start(activity, entry, null, host);
        return Unit.INSTANCE;
    }
}
