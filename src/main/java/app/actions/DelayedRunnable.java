package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.http.JsonUtils;
import app.playback.ProviderRepository;
import app.settings.AppSettings;
import app.strings.StringDecoder;
import app.ui2.TextInputDialog;

import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Second step of adding a header on the provider sheet: asks for the value of the header whose
 * name was entered. A value adds the pair to the headers, which are stored as one JSON object on
 * the account; then the header editor shows again. The three weak references are not kept.
 */
public final class DelayedRunnable implements Runnable {
    public final String name;
    public final ProviderSettings settings;
    public final Map<String, String> headers;

    public DelayedRunnable(WeakReference firstReference, WeakReference secondReference, WeakReference thirdReference, String name, ProviderSettings settings, Map<String, String> headers) {
        this.name = name;
        this.settings = settings;
        this.headers = headers;
    }

    @Override
    public final void run() {
        try {
            new TextInputDialog(this.name, false, false, 6).display(this.settings.activity, new ApplyAction(this.settings), new SaveValue());
        } catch (Exception e) {
            app.http.RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    /** Stores the entered value under the header name; a blank value stores nothing. */
    public final class SaveValue extends Lambda implements Function1 {
        public SaveValue() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            String value = JsonUtils.trimToNull((String) obj);
            if (value != null) {
                Map<String, String> map = new LinkedHashMap<>(DelayedRunnable.this.headers);
                map.put(DelayedRunnable.this.name, value);
                DelayedRunnable.this.settings.provider.attributes.put(StringDecoder.decode(-5947239411518174776L), new JSONObject(map).toString());
                ProviderRepository providerRepository = ProviderRepository.INSTANCE;
                SharedPreferences preferences = AppSettings.Companion.getPreferences();
                providerRepository.saveToPreferences(providerRepository.serializeAccounts(ProviderRepository.allAccounts), preferences);
            }
            ProviderSettings.show(DelayedRunnable.this.settings);
            return Unit.INSTANCE;
        }
    }
}
