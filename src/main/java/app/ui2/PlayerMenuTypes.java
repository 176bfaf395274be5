/*
 * Lists the player menu layouts that can be chosen. Each entry holds a key, a pair of view id and
 * item layout, and a label supplier.
 */
package app.ui2;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import java.util.Arrays;
import java.util.List;

import wl.beast.reloaded.R;

public final class PlayerMenuTypes {
    public static final List<Triple<String, Pair<Integer, Integer>, Function0<String>>> MENU_TYPES;

    static {
        // These locals keep ids assigned inside earlier entries so later entries reuse them:
        // "grid" and "edgeb" share the "edget" pair, and "edgeb2" shares the "edget2" pair.
        Integer edge2Id;
        Integer edge2Layout;
        Integer gridId;
        Integer gridLayout;
        // Arrays.asList gives a fixed-size list, so entries can't be added or removed at run time.
        // Entries that share a layout differ only by key and label.
        MENU_TYPES = Arrays.asList(new Triple[]{new Triple<>("list",
                new Pair<>(R.id.player_menu_list, R.layout.player_menu_item_row), ListLabel.INSTANCE),
                new Triple<>("edget2",
                new Pair<>(edge2Id = R.id.player_menu_grid_edge2, edge2Layout = R.layout.player_menu_item_cell_edge2),
                EdgeCompactCardLabel.INSTANCE),
                new Triple<>("edget",
                new Pair<>(gridId = R.id.player_menu_grid, gridLayout = R.layout.player_menu_item_cell), GridLabel.INSTANCE),
                new Triple<>("grid", new Pair<>(gridId, gridLayout), GridCenterLabel.INSTANCE),
                new Triple<>("edgeb", new Pair<>(gridId, gridLayout), GridBottomLabel.INSTANCE),
                new Triple<>("edgeb2", new Pair<>(edge2Id, edge2Layout), EdgeCompactBottomLabel.INSTANCE),
                new Triple<>("edgeb3",
                new Pair<>(R.id.player_menu_grid_edge3, R.layout.player_menu_item_cell_edge3), EdgeCompactCard2Label.INSTANCE)});
    }
}
