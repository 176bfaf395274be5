/*
 * Runs after a choice is picked from an export group. It selects the chosen key, fires the
 * option's own click hook and rebuilds the action menu. Inside MainActivity only, it then queues a
 * player refresh on the main thread.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Map;

import app.http.RequestScheduler;
import app.store.ExportGroup;
import studio.daldefen.ottnavigator.MainActivity;

public final class PostSelectionAction extends Lambda implements Function0 {
    public final ExportGroup group;
    public final ProviderOptions item;
    public final ProviderOptions option;
    public final ProviderContext context;
    public final Map.Entry<String, String> entry;

    public PostSelectionAction(ExportGroup exportGroup, Map.Entry<String, String> entry, ProviderOptions providerOptions, ProviderContext providerContext, ProviderOptions providerOptions2) {
        super(0);
        this.group = exportGroup;
        this.entry = entry;
        this.option = providerOptions;
        this.context = providerContext;
        this.item = providerOptions2;
    }

    @Override
    public Object invoke() {
        // Only the entry's key is passed on, and its value is not read here.
        this.group.select(this.entry.getKey());
        Function1<ProviderContext, Unit> onClick = this.option.onClick;
        if (onClick != null) {
            onClick.invoke(this.context);
        }
        // The menu is rebuilt after onClick, so the new items see whatever state the hook changed.
        ActionMenu.INSTANCE.buildItems(this.context, this.item, this.option);
        ProviderContext providerContext = this.context;
        Activity activity = providerContext.activity;
        if (activity instanceof MainActivity) {
            // The delay is fixed at -1, so the task is always posted at once and the postDelayed
            // branch is not taken.
            long delay = -1;
            Runnable task = new PlayerRefreshTaskB(null, null, null, providerContext);
            if (delay <= 0) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
