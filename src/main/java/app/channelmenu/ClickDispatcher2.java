/*
 * A single click listener that serves several views, choosing its behaviour from the integer kind.
 * Kind 0 forwards the clicked view to a Function1, 1 opens the provider widget dialog, 2 runs the
 * HUD action, 3 starts a search, and any other value scrolls the program guide forward.
 */
package app.channelmenu;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.view.View;

import app.epg.ProgramGuide;
import app.playback.ProviderRepository;
import app.settings.AppSettings;
import app.strings.StringDecoder;
import app.ui2.ApplyProviderWidget;
import app.ui2.SearchDialog;
import player2.KeyHandler;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The caller must pair each kind with a target of the matching type; a mismatch fails with a
     * ClassCastException on click.
     */
    public ClickDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            Function1 function1 = (Function1) this.target;
            int i2 = ProviderEditFragment.zero;
            StringDecoder.decode(-5947212022511728184L);
            function1.invoke(view);
        } else if (i == 1) {
            Activity activity = (Activity) this.target;
            // CollectionsKt.first throws on an empty list, so this branch needs getAccounts(true)
            // to return at least one account.
            new ApplyProviderWidget(CollectionsKt.first(ProviderRepository.INSTANCE.getAccounts(true)), true, null, null, 12).setUpDialog(activity);
        } else if (i == 2) {
            PlayerHud playerHud = (PlayerHud) this.target;
            PlayerActivity playerActivity = playerHud.activity;
            KeyHandler.executeActionDefault((playerActivity == null ? null : playerActivity).getKeyHandler(), AppSettings.hudAction.getAction(), null, 2);
            PlayerActivity playerActivity2 = playerHud.activity;
            (playerActivity2 != null ? playerActivity2 : null).resetHideTimers(false);
        } else if (i == 3) {
            ((SearchDialog) this.target).startSearch();
        } else {
            ((ProgramGuide) this.target).scrollForward();
        }
    }
}
