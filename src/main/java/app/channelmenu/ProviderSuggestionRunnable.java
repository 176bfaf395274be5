/*
 * Posted task that suggests a better provider. It builds a bottom sheet titled with a template, a
 * decoded separator, the provider type's title and a closing parenthesis. The sheet has an apply
 * item that runs LoadProfileAction and a return item that does nothing. When a view reference is
 * given, the sheet appears only while that view exists and is attached to a window. Any exception
 * goes to RequestScheduler.reportError instead of leaving run.
 */
package app.channelmenu;

import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function1;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.player3.OttApplication;
import app.playback.ProviderRepository;
import app.playback.BaseSource;
import app.strings.StringDecoder;
import app.http.RequestScheduler;
import app.http.Timeout;
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;

public final class ProviderSuggestionRunnable implements Runnable {
    public final Function1 callback;
    public final String providerId;
    public final ProviderEditFragment settingsFragment;
    public final String title;
    public final WeakReference viewRef;

    public ProviderSuggestionRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, String string2, ProviderEditFragment providerEditFragment, Function1 function1, String string3) {
        this.viewRef = weakReference2;
        this.providerId = string2;
        this.settingsFragment = providerEditFragment;
        this.callback = function1;
        this.title = string3;
    }

    @Override
    public final void run() {
        try {
            WeakReference viewRef = this.viewRef;
            // A null reference means there is no anchor, so the sheet is shown without the
            // attachment check.
            if (viewRef != null) {
                // Skip when the anchor view is gone or no longer attached
                View view = (View) viewRef.get();
                if (view == null) {
                    return;
                }
                if (!ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            BaseSource providerType = ProviderRepository.INSTANCE.findProviderType(this.providerId);
            // When the provider id has no known type, a decoded fallback string is used as the
            // title.
            String providerTitle = providerType != null ? providerType.getTitle() : StringDecoder.decode(-5947199584286438968L);
            String template = OttApplication.getInstance().getString(R.string.suggest_better_prov_tpl);
            StringDecoder.decode(-5947199605761275448L);
            String sheetTitle = template + StringDecoder.decode(-5947199760380098104L) + providerTitle + ")";
            BottomSheet bottomSheet = new BottomSheet(sheetTitle, null, false, 6);
            String applyLabel = OttApplication.getInstance().getString(R.string.settings_provider_select_apply);
            StringDecoder.decode(-5947199777559967288L);
            // The Timeout built from secondsToMillis(30) is attached only to the apply item; the
            // return item gets none.
            long l2 = app.http.JsonUtils.secondsToMillis(30);
            Timeout timeout = new Timeout(l2);
            ProviderEditFragment settingsFragment = this.settingsFragment;
            String providerId = this.providerId;
            Function1 callback = this.callback;
            String title = this.title;
            // The provider title is the apply item's secondary text. LoadProfileAction receives
            // the fragment, provider id, callback and title captured at construction.
            BottomSheet.addItem(bottomSheet, applyLabel, 0, providerTitle, 0, null, false, false, null, null, null,
                    null, null, false, null, null, null, null, timeout,
                    new LoadProfileAction(settingsFragment, providerId, callback, title), 131066);
            // The return item is labeled by resource id rather than by a string.
            BottomSheet.addItem(bottomSheet, null, R.string.settings_provider_select_return, null, 0, null, false,
                    false, null, null, null, null, null, false, null, null, null, null, null, NoOpAction.instance, 262141);
            androidx.fragment.app.p_2 activity = this.settingsFragment.b0();
            StringDecoder.decode(-5947199932178789944L);
            bottomSheet.present(activity);
        } catch (Exception exception) {
            RequestScheduler.INSTANCE.reportError(exception, null);
        }
    }
}
