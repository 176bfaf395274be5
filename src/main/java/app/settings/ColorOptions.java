/*
 * Builds the palette choice map for settings, ignoring the argument. Four random-choice entries
 * come first, each labelled with the random_choice string, a bracketed list of kinds and, on a
 * second line, the current palette's suffixed name; then one entry per palette from
 * ThemePalette.palettes maps its name to its suffixed name.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import java.util.LinkedHashMap;
import java.util.Map;
import wl.beast.reloaded.R;

public final class ColorOptions extends Lambda implements Function1 {
    public static final ColorOptions INSTANCE = new ColorOptions();

    public ColorOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The current palette title is appended to every random choice; missing palette or title shows nothing.
        ThemePalette anyPalette = Preferences.currentPalette;
        String anyTitle = anyPalette == null || anyPalette.suffixedName == null ? "" : anyPalette.suffixedName;
        ThemePalette solidPalette = Preferences.currentPalette;
        String solidTitle = solidPalette == null || solidPalette.suffixedName == null ? "" : solidPalette.suffixedName;
        ThemePalette glassPalette = Preferences.currentPalette;
        String glassTitle = glassPalette == null || glassPalette.suffixedName == null ? "" : glassPalette.suffixedName;
        ThemePalette transparentPalette = Preferences.currentPalette;
        String transparentTitle = transparentPalette == null || transparentPalette.suffixedName == null ? "" : transparentPalette.suffixedName;
        // The keys rnd, rnds, rndg and rndt carry the labels for all three kinds, then Solid,
        // Glass and Transparent alone, in that order.
        Map randomOptions = MapsKt.linkedMapOf(new Pair[]{
                new Pair<>("rnd", OttApplication.getInstance().getString(R.string.random_choice) + " [Solid, Glass, Transparent]\n" + anyTitle),
                new Pair<>("rnds", OttApplication.getInstance().getString(R.string.random_choice) + " [Solid]\n" + solidTitle),
                new Pair<>("rndg", OttApplication.getInstance().getString(R.string.random_choice) + " [Glass]\n" + glassTitle),
                new Pair<>("rndt", OttApplication.getInstance().getString(R.string.random_choice) + " [Transparent]\n" + transparentTitle)
        });
        // getValue forces the lazy palette list the first time it is read.
        Iterable palettes = (Iterable) ThemePalette.palettes.getValue();
        // Capacity comes from the palette count (10 if it is not a Collection) through
        // mapCapacity, and is then raised to at least 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(palettes, 10));
        Map paletteOptions = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (ThemePalette themePalette : (Iterable<ThemePalette>) palettes) {
            // A repeated palette name overwrites the earlier entry but keeps its first position.
            paletteOptions.put(themePalette.name, themePalette.suffixedName);
        }
        return MapsKt.plus(randomOptions, paletteOptions);
    }
}
