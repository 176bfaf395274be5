/*
 * Runs when one option of a choice setting is picked. It stores the option's key into the setting,
 * logs the setting's screen name, runs the item's own click handler, and rebuilds the menu items
 * for the target parent, in that order. A refresher is queued on the main handler only when the
 * context's activity is a MainActivity.
 */
package app.settings;

import java.util.Map;

import app.http.RequestScheduler;
import app.playback.AnalyticsLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainActivity;

public final class ApplyChangeAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProviderOptions $item;
    public final Map.Entry<String, String> $option;
    public final AppSettings $setting;
    public final ProviderContext $state;
    public final ProviderOptions $targetParent;

    public ApplyChangeAction(AppSettings appSettings, Map.Entry<String, String> entry, ProviderOptions settingItem, ProviderContext providerContext, ProviderOptions settingItem2) {
        super(0);
        this.$setting = appSettings;
        this.$option = entry;
        this.$item = settingItem;
        this.$state = providerContext;
        this.$targetParent = settingItem2;
    }

    @Override
    public Unit invoke() {
        AppSettings.Companion.set(this.$setting, this.$option.getKey());
        AnalyticsLog.logScreen(this.$setting.screenName);
        Function1<ProviderContext, Unit> function1 = this.$item.onClick;
        // The item's onClick is optional, and a null handler is skipped.
        if (function1 != null) {
            function1.invoke(this.$state);
        }
        ActionMenu.INSTANCE.buildItems(this.$state, this.$targetParent, this.$item);
        if (this.$state.activity instanceof MainActivity) {
            // The delay is always -1 here, so the delay <= 0 branch is taken and the refresher is
            // posted with no wait. The postDelayed branch would only run with a positive delay.
            long delay = Integer.valueOf(-1).longValue();
            MainActivityRefresher refresher = new MainActivityRefresher(null, null, null, this.$state);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(refresher);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(refresher, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
