/*
 * Builds the name-to-icon table for profile images, and runs once through the lazy
 * ProfileManager.iconMap. Fifteen names are paired with icon values and sorted by name with
 * PairNameComparator. The result is a map whose iteration follows that order. The keys are what
 * profiles store as their icon name.
 */
package app.background.tasks;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

public final class IconMapFactory extends Lambda implements Function0 {
    /**
     * Shared instance handed to LazyKt.lazy, which calls invoke at most once per successful build.
     */
    public static final IconMapFactory INSTANCE = new IconMapFactory();

    public IconMapFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The array size must match the assignments below; a slot left null makes the comparator's
        // cast and getFirst throw during sorting.
        Pair[] pairs = new Pair[15];
        pairs[0] = new Pair<>("ball", IconValue.E1);
        pairs[1] = new Pair<>("baby", IconValue.u2);
        pairs[2] = new Pair<>("music", IconValue.J2);
        pairs[3] = new Pair<>("game", IconValue.t0);
        pairs[4] = new Pair<>("bike", IconValue.t);
        pairs[5] = new Pair<>("chess", IconValue.Y2);
        pairs[6] = new Pair<>("bus", IconValue.z);
        pairs[7] = new Pair<>("beach", IconValue.s);
        pairs[8] = new Pair<>("travel", IconValue.e3);
        pairs[9] = new Pair<>("cat", IconValue.F);
        pairs[10] = new Pair<>("elephant", IconValue.M2);
        pairs[11] = new Pair<>("worker", IconValue.f2);
        pairs[12] = new Pair<>("sofa", IconValue.F1);
        pairs[13] = new Pair<>("golf", IconValue.S2);
        pairs[14] = new Pair<>("cash", IconValue.E);
        // Profile icons keyed by name, in key order.
        return MapsKt.toMap((Iterable) CollectionsKt.sortedWith(Arrays.asList(pairs), new PairNameComparator<>()));
    }
}
