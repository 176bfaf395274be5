/*
 * Presents a bottom sheet with one item per map entry, titled with $title, so the user can choose
 * which entry to store for a provider attribute. Each item shows the entry's value, and choosing
 * it runs a PrefSetAction. The sheet is built with a ReloadAction2 for the same settings and is
 * shown on the settings' activity.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui2.BottomSheet;



import java.util.Map;



public final class BuildItemsAction extends Lambda implements Function0 {
    public final String $title;
    public final Map<String, String> $values;
    public final ProviderSettings settings;
    public final String $key;
    public final boolean $wide;
    public final String $prefix;

    public BuildItemsAction(String str, Map<String, String> map, ProviderSettings providerSettings, String str2, boolean z, String str3) {
        super(0);
        this.$title = str;
        this.$values = map;
        this.settings = providerSettings;
        this.$key = str2;
        this.$wide = z;
        this.$prefix = str3;
    }

    @Override
    public Object invoke() {
        // The sheet gets a ReloadAction2, so the callback it fires calls settings.populate().
        BottomSheet bottomSheet = new BottomSheet(this.$title, new ReloadAction2(this.settings), false, 4);
        Map<String, String> map = this.$values;
        String str = this.$key;
        boolean z = this.$wide;
        ProviderSettings providerSettings = this.settings;
        String str2 = this.$prefix;
        for (Map.Entry<String, String> next : map.entrySet()) {
            String key = next.getKey();
            // PrefSetAction takes (value, settings, key), so the entry's key becomes the stored
            // value and $prefix becomes the attribute name. The boolean from Intrinsics.areEqual
            // marks the entry whose key equals $key, and two nulls count as equal.
            BottomSheet.addItem(bottomSheet, next.getValue(), 0, null, 0, null, false, z, null, null, null, null, Intrinsics.areEqual(key, str), false, null, null, null, null, null, new PrefSetAction(key, providerSettings, str2), 260030);
        }
        bottomSheet.present(this.settings.activity);
        return Unit.INSTANCE;
    }
}
