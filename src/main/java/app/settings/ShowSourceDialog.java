/*
 * Serves as the handler of FIRST_ITEM. It takes the first account returned by
 * ProviderRepository.getAccounts(true) and sets up an ApplyProviderWidget dialog for it on the
 * context's activity.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.playback.ProviderRepository;
import app.ui2.ApplyProviderWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowSourceDialog extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final ShowSourceDialog INSTANCE = new ShowSourceDialog();

    public ShowSourceDialog() {
        super(1);
    }

    @Override
    public final Unit invoke(ProviderContext $this$buildMainMenuOptions) {
        // firstOrNull turns an empty account list into null, so with no accounts the handler
        // returns without showing anything.
        ProviderRepository.Account account = CollectionsKt.firstOrNull(ProviderRepository.INSTANCE.getAccounts(true));
        if (account != null) {
            ApplyProviderWidget applyProviderWidget = new ApplyProviderWidget(account, true, null, null, 12);
            applyProviderWidget.setUpDialog($this$buildMainMenuOptions.activity);
        }
        return Unit.INSTANCE;
    }
}
