/*
 * Opens a screen for editing a provider. Launcher.launch puts a source key and an optional account
 * id into intent extras and keeps a weak reference to the calling ProvidersScreen in lastSession.
 * onCreate reads those extras back, copies them into a new bundle under decoded keys and places a
 * ProviderEditFragment in the content view. Both launch and onCreate stop early while
 * AppState.isLoggedIn is true.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.actions.DisplayConstants;
import app.brightness.BaseActivity;
import app.channelmenu.ProviderEditFragment;
import app.channelmenu.ProvidersScreen;
import app.player3.AppState;
import app.playback.BaseSource;
import app.playback.ProviderRepository;
import app.strings.StringDecoder;


import java.lang.ref.WeakReference;

public final class EditProviderActivity extends BaseActivity {
    public static final Launcher Companion = new Launcher(null);
    /**
     * This field is static and weak, so the launching screen can be reached without being kept
     * alive; launch resets it on every call that gets past its checks.
     */
    public static WeakReference<ProvidersScreen> lastSession;

    @Override
    public String getScreenName() {
        return DisplayConstants.seventeenthKey.getValue();
    }

    @Override
    public void attachBaseContext(Context base) {
        app.locale.LocaleHelper helper = app.locale.LocaleHelper.INSTANCE;
        // The base context goes through LocaleHelper.apply, with the language LocaleHelper reports
        // for that context, before the superclass receives it.
        super.attachBaseContext(helper.apply(base, helper.currentLanguage(base), false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When logged in, onCreate returns right after super.onCreate and attaches no fragment.
        if (AppState.isLoggedIn) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        ProviderEditFragment providerEditFragment = new ProviderEditFragment();
        // Either extra may be missing; a missing one is left out of the fragment's bundle instead
        // of being stored as null.
        String string = extras == null ? null : extras.getString("prov_tpl");
        String string2 = extras != null ? extras.getString("prov_id") : null;
        Bundle bundle = new Bundle();
        if (string != null) {
            bundle.putString(StringDecoder.decode(-5947200108272449080L), string);
        }
        if (string2 != null) {
            bundle.putString(StringDecoder.decode(-5947200146927154744L), string2);
        }
        providerEditFragment.h0(bundle);
        FragmentManager fragmentManager = n();
        FragmentTransaction transaction = new BackStackRecord(fragmentManager);
        transaction.e(android.R.id.content, providerEditFragment);
        transaction.c();
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final void launch(Activity activity, BaseSource source, ProviderRepository.Account account, ProvidersScreen providerManager) {
            if (AppState.isLoggedIn) {
                return;
            }
            // With no source, nothing starts and lastSession is left as it was.
            if (source == null) {
                return;
            }
            // lastSession is cleared first, so a null providerManager does not leave the screen
            // from an earlier launch in place.
            EditProviderActivity.lastSession = null;
            if (providerManager != null) {
                EditProviderActivity.lastSession = new WeakReference<>(providerManager);
            }
            Intent intent = new Intent(activity, EditProviderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("prov_tpl", source.key);
            if (account != null) {
                // The account id is passed as a string and only when an account is given, so the
                // edit screen may get a template key with no id.
                bundle.putString("prov_id", String.valueOf(account.id));
            }
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
