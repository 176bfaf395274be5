/*
 * Callback of the list-view-mode row. It shows the recommend_disabling_item_description message on
 * the context's activity when the stored mode starts with "card", and does nothing otherwise.
 */
package app.settings;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import wl.beast.reloaded.R;

public final class RecommendDisablingCard extends Lambda implements Function1 {
	public static final RecommendDisablingCard INSTANCE = new RecommendDisablingCard();
	@Override
	public Object invoke(Object p0) {
		ProviderContext ctx = (ProviderContext) p0;
		String val = AppSettings.getString(AppSettings.listViewModePref, false, 1, null);
		// The prefix test is case-sensitive and skips null, so card_l and cards_xxs match while
		// list_s and sbs do not.
		boolean isCard = val != null && StringsKt.startsWith(val, "card", false);
		if (isCard) {
			StringUtils.showMessage(R.string.recommend_disabling_item_description, ChannelManager.instance, ctx.activity, null);
		}
		return Unit.INSTANCE;
	}
	
	
	public RecommendDisablingCard() {
		super(1);
	}
}
