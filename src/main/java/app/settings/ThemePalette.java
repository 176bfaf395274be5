/*
 * Describes one selectable palette and holds three shared tables: palettes from
 * PaletteListFactory, defaultPalette from DefaultPaletteFactory and colorsByName from
 * ColorMapFactory, each built on its first getValue. The constructor fixes suffixedName from the
 * variant. findColor chains modeByName, a key derived from an AppSettings value, and colorsByName
 * to reach an ItemSpec's flags.
 */
package app.settings;

import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.strings.StringDecoder;
import app.http.JsonUtils;

public final class ThemePalette {
    
    public static final ThemePalette NONE = null;
    public static final Lazy<List<ThemePalette>> palettes;
    public static final Lazy<Pair<String, Integer>> defaultPalette;
    public static final Lazy<Map<String, ItemSpec>> colorsByName;

    public final String name;
    public final String suffixedName;
    public final int    styleRes;
    public final int    variant;

    public ThemePalette(String name, int styleRes,
                        String suffixedName, int variant) {
        super();
        this.name = name;
        this.styleRes = styleRes;
        this.variant = variant;
        // Variants 0 and 1 append their own suffix; any other variant keeps the given name
        if (variant == 1) {
            suffixedName = suffixedName + StringDecoder.decode(-5947041026978772536L);
        } else if (variant == 0) {
            suffixedName = suffixedName + StringDecoder.decode(-5947040996914001464L);
        }
        this.suffixedName = suffixedName;
    }

    /**
     * Returns null when name is not one of the two modeByName keys or when the derived key has no
     * entry. The first lookup that passes the null check forces ColorMapFactory to build all 92
     * entries.
     */
    public final static Integer findColor(String name) {
        app.settings.AppSettings mode = (AppSettings)modeByName().get(name);
        if (mode == null) return null;
        ItemSpec item = colorsByName.getValue().get(AppSettings.key$default(mode, false, 1, null));
        return item != null ? item.flags : null;
    }
    
    /**
     * Builds a new two-entry map on every call, so each findColor call pays for two
     * StringDecoder.decode calls.
     */
    public static Map modeByName() {
        return MapsKt.mapOf(
            new Pair(
                StringDecoder.decode(-5947040932489492024L), AppSettings.firstPreference
            ),
            new Pair(
                StringDecoder.decode(-5947040945374393912L), AppSettings.secondPreference
            ));
    }

    static {
        palettes = (Lazy) LazyKt.lazy(
                PaletteListFactory.INSTANCE);

        defaultPalette = (Lazy) LazyKt.lazy(
                DefaultPaletteFactory.INSTANCE);

        colorsByName = (Lazy) LazyKt.lazy(
                ColorMapFactory.INSTANCE);
    }
}
