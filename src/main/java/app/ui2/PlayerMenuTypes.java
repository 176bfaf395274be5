package app.ui2;

import java.util.Arrays;
import java.util.List;

import wl.beast.reloaded.R;

/**
 * Each menu type pairs a key with a view id and layout, plus a supplier for its label.
 */
public final class PlayerMenuTypes {
    public static final List<wa.f_2<String, wa.c_2<Integer, Integer>, gb.a_2<String>>> MENU_TYPES;

    static {
        Integer edge2Id;
        Integer edge2Layout;
        Integer gridId;
        Integer gridLayout;
        // The ids are captured inside the first entries and reused later, which works because
        // array elements are evaluated left to right. "grid" and "edgeb" share the "edget" ids,
        // and "edgeb2" shares the "edget2" ids, so these differ only in label.
        MENU_TYPES = Arrays.asList(new wa.f_2[]{new wa.f_2<>("list",
                new wa.c_2<>(R.id.player_menu_list, R.layout.player_menu_item_row), ListLabel.INSTANCE),
                new wa.f_2<>("edget2",
                new wa.c_2<>(edge2Id = R.id.player_menu_grid_edge2, edge2Layout = R.layout.player_menu_item_cell_edge2),
                EdgeCompactCardLabel.INSTANCE),
                new wa.f_2<>("edget",
                new wa.c_2<>(gridId = R.id.player_menu_grid, gridLayout = R.layout.player_menu_item_cell), GridLabel.INSTANCE),
                new wa.f_2<>("grid", new wa.c_2<>(gridId, gridLayout), GridCenterLabel.INSTANCE),
                new wa.f_2<>("edgeb", new wa.c_2<>(gridId, gridLayout), GridBottomLabel.INSTANCE),
                new wa.f_2<>("edgeb2", new wa.c_2<>(edge2Id, edge2Layout), EdgeCompactBottomLabel.INSTANCE),
                new wa.f_2<>("edgeb3",
                new wa.c_2<>(R.id.player_menu_grid_edge3, R.layout.player_menu_item_cell_edge3), EdgeCompactCard2Label.INSTANCE)});
    }
}
