package app.background.tasks;

import java.util.Arrays;

import collections.ListUtils;
import collections.MapUtils;
import core.Pair2;
import net.steamcrafted.materialiconlib.a_2.b_2;

/**
 * Builds the 15 selectable profile icons. It runs once, through the lazy iconMap.
 */
public final class IconMapFactory extends runtime.LambdaBase implements functions.Function0 {
    public static final IconMapFactory INSTANCE = new IconMapFactory();

    public IconMapFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        Pair2[] pairs = new Pair2[15];
        pairs[0] = new Pair2<>("ball", b_2.E1);
        pairs[1] = new Pair2<>("baby", b_2.u2);
        pairs[2] = new Pair2<>("music", b_2.J2);
        pairs[3] = new Pair2<>("game", b_2.t0);
        pairs[4] = new Pair2<>("bike", b_2.t);
        pairs[5] = new Pair2<>("chess", b_2.Y2);
        pairs[6] = new Pair2<>("bus", b_2.z);
        pairs[7] = new Pair2<>("beach", b_2.s);
        pairs[8] = new Pair2<>("travel", b_2.e3);
        pairs[9] = new Pair2<>("cat", b_2.F);
        pairs[10] = new Pair2<>("elephant", b_2.M2);
        pairs[11] = new Pair2<>("worker", b_2.f2);
        pairs[12] = new Pair2<>("sofa", b_2.F1);
        pairs[13] = new Pair2<>("golf", b_2.S2);
        pairs[14] = new Pair2<>("cash", b_2.E);
        // Profile icons keyed by name, in key order.
        return MapUtils.toMap(ListUtils.sortedWith(Arrays.asList(pairs), new PairNameComparator<>()));
    }
}
