/*
 * Singleton one-argument Kotlin function that builds a BottomSheet, shows it and returns
 * kotlin.Unit. The title is the select_preset text, and the sheet's callback is a CallbackInvoker
 * wrapping the same ProviderContext, so a choice reaches that context. One item labelled with the
 * by_default text is added with ResetAction.INSTANCE as its action, every other addItem argument
 * left null, zero or false. Only after that item is in place is the sheet presented on
 * ctx.activity.
 */
package app.settings;

import app.player3.OttApplication;
import app.ui2.BottomSheet;

public final class PresetSelectDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PresetSelectDialog INSTANCE = new PresetSelectDialog();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        String string = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.select_preset);
        app.settings.CallbackInvoker callbackInvoker = new CallbackInvoker(ctx);
        app.ui2.BottomSheet sheet = new BottomSheet(string, callbackInvoker, false, 4);
        String string2 = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.by_default);
        app.settings.ResetAction payloadAction = ResetAction.INSTANCE;

        BottomSheet.addItem(sheet, string2, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, payloadAction, 262142);
        sheet.present(ctx.activity);
        return kotlin.Unit.INSTANCE;
    }

    public PresetSelectDialog() {
        super(1);
    }
}
