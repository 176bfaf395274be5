/*
 * Deferred check that, when invoked, schedules a ProviderSuggestionRunnable on the main handler.
 * It does so only when the predicate accepts the key and the value differs from the key of the
 * fragment's current provider. The runnable receives a weak reference to the fragment's return
 * button, plus the value, the fragment, the callback and the key.
 */
package app.channelmenu;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;
import app.playback.BaseSource;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelayedHandlerPost extends Lambda implements Function0 {
    public final Function1<String, Boolean> predicate;
    public final String key;
    public final String value;
    public final ProviderEditFragment fragment;
    public final Function1<String, Unit> callback;

    @SuppressWarnings("unchecked")
    public DelayedHandlerPost(Function1<? super String, Boolean> predicate, String key, String value, ProviderEditFragment providerEditFragment, Function1<? super String, Unit> function) {
        super(0);
        this.predicate = (Function1<String, Boolean>) predicate;
        this.key = key;
        this.value = value;
        this.fragment = providerEditFragment;
        this.callback = (Function1<String, Unit>) function;
    }

    @Override
    public final Object invoke() {
        // Nothing happens unless the predicate returns true for the key. The Boolean it returns is
        // unboxed, so it must be non-null.
        if (this.predicate.invoke(this.key).booleanValue()) {
            String str = this.value;
            BaseSource setting = fragment.provider;
            View view = null;
            if (setting == null) {
                StringDecoder.decode(-5947200009488201272L);
                setting = null;
            }
            // Intrinsics.areEqual treats two nulls as equal, so a null value with a null provider
            // key schedules nothing.
            if (!Intrinsics.areEqual(str, setting.key)) {
                View returnButton = fragment.returnButton;
                if (returnButton == null) {
                    StringDecoder.decode(-5947200026668070456L);
                } else {
                    view = returnButton;
                }
                // Worked value: delay is always -1, which is not above 0, so the post() branch is
                // taken and the runnable goes onto the main looper's queue with no delay.
                long delay = Integer.valueOf(-1).longValue();
                // The weak reference lets the button be garbage-collected before the runnable
                // runs. It wraps null when the fragment has no return button.
                WeakReference reference = new WeakReference<>(view);
                ProviderSuggestionRunnable runnable = new ProviderSuggestionRunnable(null, reference, null, this.value, fragment, callback, key);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(runnable);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(runnable, delay);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
