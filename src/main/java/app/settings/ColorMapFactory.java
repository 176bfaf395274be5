/*
 * Builds the label-to-ItemSpec lookup table that ThemePalette.colorsByName exposes. invoke creates
 * 92 ItemSpec entries, each from a label decoded by StringDecoder, a normal and a highlight
 * Android style resource id, and an int. It then copies them into a LinkedHashMap keyed by label,
 * keeping list order. ThemePalette passes the shared INSTANCE to LazyKt.lazy, so the table is
 * built on the first getValue and that same map is returned afterwards. findColor reads it,
 * fetching an entry by a key derived from an AppSettings value and returning that entry's flags.
 */
package app.settings;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

/**
 * Extends Kotlin's Lambda and implements Function0 so one object can be handed straight to
 * LazyKt.lazy as a zero-argument initializer; all its work happens in invoke. The type parameters
 * promise a map from String to ItemSpec, but invoke is declared with a raw Map, and ThemePalette's
 * static block casts the resulting Lazy without a check. Element types are therefore enforced only
 * by the ItemSpec cast in the loop, and a wrong value type would surface only where a caller reads
 * an entry.
 */
public final class ColorMapFactory
        extends Lambda<Map<String, ? extends ItemSpec>>
        implements Function0<Map<String, ? extends ItemSpec>> {
    
    /**
     * Single stateless instance used by ThemePalette's static block. The object holds no fields,
     * so sharing it is harmless, and each call to invoke still builds a fresh list and map. Only
     * the lazy that wraps it turns the table into one shared instance.
     */
    public final static ColorMapFactory INSTANCE = new ColorMapFactory();

    /**
     * Because it is public, other code can create more instances. Each of those builds its own
     * independent table on invoke, separate from the one cached in colorsByName.
     */
    public ColorMapFactory() {
        // Arity 0 is what Lambda's getArity reports; it must stay equal to invoke's parameter
        // count, which Function0 fixes at zero.
        super(0);
    }

    /**
     * Runs on the first getValue of colorsByName. The default LazyKt.lazy is synchronized, so
     * concurrent first readers wait while one call runs. If this method throws, for example inside
     * StringDecoder.decode, nothing is cached and the next getValue calls it again. The work has
     * two passes: build the ItemSpec list, then index it by label.
     */
    @Override
    public Map invoke() {
        // Arrays.asList wraps the array in a fixed-size list, which is enough because the list
        // only feeds the loop below and is never returned. There are 92 entries: sixteen groups of
        // five (50, 100, 200, A100, A200 in their style names) and Brown, Gray and BlueGray with
        // four each (50, 100, 200, 300). Their order here becomes the map's iteration order. All
        // 92 labels are decoded during this single invoke, not when an entry is looked up.
        List colors = Arrays.<ItemSpec>asList(new ItemSpec[]{
                new ItemSpec(StringDecoder.decode(-5947031599525557816L), R.style.TextColorNormal_Red50, R.style.TextColorHighlight_Red50, 16772078),
                new ItemSpec(StringDecoder.decode(-5947031621000394296L), R.style.TextColorNormal_Red100, R.style.TextColorHighlight_Red100, 16764370),
                new ItemSpec(StringDecoder.decode(-5947031642475230776L), R.style.TextColorNormal_Red200, R.style.TextColorHighlight_Red200, 15702682),
                new ItemSpec(StringDecoder.decode(-5947031663950067256L), R.style.TextColorNormal_RedA100, R.style.TextColorHighlight_RedA100, 16747136),
                new ItemSpec(StringDecoder.decode(-5947031685424903736L), R.style.TextColorNormal_RedA200, R.style.TextColorHighlight_RedA200, 16732754),
                new ItemSpec(StringDecoder.decode(-5947031706899740216L), R.style.TextColorNormal_Pink50, R.style.TextColorHighlight_Pink50, 16573676),
                new ItemSpec(StringDecoder.decode(-5947031732669543992L), R.style.TextColorNormal_Pink100, R.style.TextColorHighlight_Pink100, 16301008),
                new ItemSpec(StringDecoder.decode(-5947031758439347768L), R.style.TextColorNormal_Pink200, R.style.TextColorHighlight_Pink200, 16027569),
                new ItemSpec(StringDecoder.decode(-5947031784209151544L), R.style.TextColorNormal_PinkA100, R.style.TextColorHighlight_PinkA100, 16744619),
                new ItemSpec(StringDecoder.decode(-5947031809978955320L), R.style.TextColorNormal_PinkA200, R.style.TextColorHighlight_PinkA200, 16728193),
                new ItemSpec(StringDecoder.decode(-5947031835748759096L), R.style.TextColorNormal_Purple50, R.style.TextColorHighlight_Purple50, 15984117),
                new ItemSpec(StringDecoder.decode(-5947031870108497464L), R.style.TextColorNormal_Purple100, R.style.TextColorHighlight_Purple100, 14794471),
                new ItemSpec(StringDecoder.decode(-5947031904468235832L), R.style.TextColorNormal_Purple200, R.style.TextColorHighlight_Purple200, 13538264),
                new ItemSpec(StringDecoder.decode(-5947031938827974200L), R.style.TextColorNormal_PurpleA100, R.style.TextColorHighlight_PurpleA100, 15368444),
                new ItemSpec(StringDecoder.decode(-5947031973187712568L), R.style.TextColorNormal_PurpleA200, R.style.TextColorHighlight_PurpleA200, 14696699),
                new ItemSpec(StringDecoder.decode(-5947032007547450936L), R.style.TextColorNormal_DeepPurple50, R.style.TextColorHighlight_DeepPurple50, 15591414),
                new ItemSpec(StringDecoder.decode(-5947032059087058488L), R.style.TextColorNormal_DeepPurple100, R.style.TextColorHighlight_DeepPurple100, 13747433),
                new ItemSpec(StringDecoder.decode(-5947032110626666040L), R.style.TextColorNormal_DeepPurple200, R.style.TextColorHighlight_DeepPurple200, 11771355),
                new ItemSpec(StringDecoder.decode(-5947032162166273592L), R.style.TextColorNormal_DeepPurpleA100, R.style.TextColorHighlight_DeepPurpleA100, 11766015),
                new ItemSpec(StringDecoder.decode(-5947032213705881144L), R.style.TextColorNormal_DeepPurpleA200, R.style.TextColorHighlight_DeepPurpleA200, 8146431),
                new ItemSpec(StringDecoder.decode(-5947032265245488696L), R.style.TextColorNormal_Indigo50, R.style.TextColorHighlight_Indigo50, 15264502),
                new ItemSpec(StringDecoder.decode(-5947032299605227064L), R.style.TextColorNormal_Indigo100, R.style.TextColorHighlight_Indigo100, 12962537),
                new ItemSpec(StringDecoder.decode(-5947032333964965432L), R.style.TextColorNormal_Indigo200, R.style.TextColorHighlight_Indigo200, 10463450),
                new ItemSpec(StringDecoder.decode(-5947032368324703800L), R.style.TextColorNormal_IndigoA100, R.style.TextColorHighlight_IndigoA100, 9215743),
                new ItemSpec(StringDecoder.decode(-5947032402684442168L), R.style.TextColorNormal_IndigoA200, R.style.TextColorHighlight_IndigoA200, 5467646),
                new ItemSpec(StringDecoder.decode(-5947032437044180536L), R.style.TextColorNormal_Blue50, R.style.TextColorHighlight_Blue50, 14938877),
                new ItemSpec(StringDecoder.decode(-5947032462813984312L), R.style.TextColorNormal_Blue100, R.style.TextColorHighlight_Blue100, 12312315),
                new ItemSpec(StringDecoder.decode(-5947032488583788088L), R.style.TextColorNormal_Blue200, R.style.TextColorHighlight_Blue200, 9489145),
                new ItemSpec(StringDecoder.decode(-5947032514353591864L), R.style.TextColorNormal_BlueA100, R.style.TextColorHighlight_BlueA100, 8565247),
                new ItemSpec(StringDecoder.decode(-5947032540123395640L), R.style.TextColorNormal_BlueA200, R.style.TextColorHighlight_BlueA200, 4492031),
                new ItemSpec(StringDecoder.decode(-5947032565893199416L), R.style.TextColorNormal_LightBlue50, R.style.TextColorHighlight_LightBlue50, 14808574),
                new ItemSpec(StringDecoder.decode(-5947032613137839672L), R.style.TextColorNormal_LightBlue100, R.style.TextColorHighlight_LightBlue100, 11789820),
                new ItemSpec(StringDecoder.decode(-5947032660382479928L), R.style.TextColorNormal_LightBlue200, R.style.TextColorHighlight_LightBlue200, 8508666),
                new ItemSpec(StringDecoder.decode(-5947032707627120184L), R.style.TextColorNormal_LightBlueA100, R.style.TextColorHighlight_LightBlueA100, 8444159),
                new ItemSpec(StringDecoder.decode(-5947032754871760440L), R.style.TextColorNormal_LightBlueA200, R.style.TextColorHighlight_LightBlueA200, 4244735),
                new ItemSpec(StringDecoder.decode(-5947032802116400696L), R.style.TextColorNormal_Cyan50, R.style.TextColorHighlight_Cyan50, 14743546),
                new ItemSpec(StringDecoder.decode(-5947032827886204472L), R.style.TextColorNormal_Cyan100, R.style.TextColorHighlight_Cyan100, 11725810),
                new ItemSpec(StringDecoder.decode(-5947032853656008248L), R.style.TextColorNormal_Cyan200, R.style.TextColorHighlight_Cyan200, 8445674),
                new ItemSpec(StringDecoder.decode(-5947032879425812024L), R.style.TextColorNormal_CyanA100, R.style.TextColorHighlight_CyanA100, 8716287),
                new ItemSpec(StringDecoder.decode(-5947032905195615800L), R.style.TextColorNormal_CyanA200, R.style.TextColorHighlight_CyanA200, 1638399),
                new ItemSpec(StringDecoder.decode(-5947032930965419576L), R.style.TextColorNormal_Teal50, R.style.TextColorHighlight_Teal50, 14742257),
                new ItemSpec(StringDecoder.decode(-5947032956735223352L), R.style.TextColorNormal_Teal100, R.style.TextColorHighlight_Teal100, 11722715),
                new ItemSpec(StringDecoder.decode(-5947032982505027128L), R.style.TextColorNormal_Teal200, R.style.TextColorHighlight_Teal200, 8440772),
                new ItemSpec(StringDecoder.decode(-5947033008274830904L), R.style.TextColorNormal_TealA100, R.style.TextColorHighlight_TealA100, 11010027),
                new ItemSpec(StringDecoder.decode(-5947033034044634680L), R.style.TextColorNormal_TealA200, R.style.TextColorHighlight_TealA200, 6619098),
                new ItemSpec(StringDecoder.decode(-5947033059814438456L), R.style.TextColorNormal_Green50, R.style.TextColorHighlight_Green50, 15267305),
                new ItemSpec(StringDecoder.decode(-5947033089879209528L), R.style.TextColorNormal_Green100, R.style.TextColorHighlight_Green100, 13166281),
                new ItemSpec(StringDecoder.decode(-5947033119943980600L), R.style.TextColorNormal_Green200, R.style.TextColorHighlight_Green200, 10868391),
                new ItemSpec(StringDecoder.decode(-5947033150008751672L), R.style.TextColorNormal_GreenA100, R.style.TextColorHighlight_GreenA100, 12187338),
                new ItemSpec(StringDecoder.decode(-5947033180073522744L), R.style.TextColorNormal_GreenA200, R.style.TextColorHighlight_GreenA200, 6942894),
                new ItemSpec(StringDecoder.decode(-5947033210138293816L), R.style.TextColorNormal_LightGreen50, R.style.TextColorHighlight_LightGreen50, 15857897),
                new ItemSpec(StringDecoder.decode(-5947033261677901368L), R.style.TextColorNormal_LightGreen100, R.style.TextColorHighlight_LightGreen100, 14478792),
                new ItemSpec(StringDecoder.decode(-5947033313217508920L), R.style.TextColorNormal_LightGreen200, R.style.TextColorHighlight_LightGreen200, 12968357),
                new ItemSpec(StringDecoder.decode(-5947033364757116472L), R.style.TextColorNormal_LightGreenA100, R.style.TextColorHighlight_LightGreenA100, 13434768),
                new ItemSpec(StringDecoder.decode(-5947033416296724024L), R.style.TextColorNormal_LightGreenA200, R.style.TextColorHighlight_LightGreenA200, 11730777),
                new ItemSpec(StringDecoder.decode(-5947033467836331576L), R.style.TextColorNormal_Lime50, R.style.TextColorHighlight_Lime50, 16382951),
                new ItemSpec(StringDecoder.decode(-5947033493606135352L), R.style.TextColorNormal_Lime100, R.style.TextColorHighlight_Lime100, 15791299),
                new ItemSpec(StringDecoder.decode(-5947033519375939128L), R.style.TextColorNormal_Lime200, R.style.TextColorHighlight_Lime200, 15134364),
                new ItemSpec(StringDecoder.decode(-5947033545145742904L), R.style.TextColorNormal_LimeA100, R.style.TextColorHighlight_LimeA100, 16056193),
                new ItemSpec(StringDecoder.decode(-5947033570915546680L), R.style.TextColorNormal_LimeA200, R.style.TextColorHighlight_LimeA200, 15662913),
                new ItemSpec(StringDecoder.decode(-5947033596685350456L), R.style.TextColorNormal_Yellow50, R.style.TextColorHighlight_Yellow50, 16776679),
                new ItemSpec(StringDecoder.decode(-5947033631045088824L), R.style.TextColorNormal_Yellow100, R.style.TextColorHighlight_Yellow100, 16775620),
                new ItemSpec(StringDecoder.decode(-5947033665404827192L), R.style.TextColorNormal_Yellow200, R.style.TextColorHighlight_Yellow200, 16774557),
                new ItemSpec(StringDecoder.decode(-5947033699764565560L), R.style.TextColorNormal_YellowA100, R.style.TextColorHighlight_YellowA100, 16777101),
                new ItemSpec(StringDecoder.decode(-5947033734124303928L), R.style.TextColorNormal_YellowA200, R.style.TextColorHighlight_YellowA200, 16776960),
                new ItemSpec(StringDecoder.decode(-5947033768484042296L), R.style.TextColorNormal_Amber50, R.style.TextColorHighlight_Amber50, 16775393),
                new ItemSpec(StringDecoder.decode(-5947033798548813368L), R.style.TextColorNormal_Amber100, R.style.TextColorHighlight_Amber100, 16772275),
                new ItemSpec(StringDecoder.decode(-5947033828613584440L), R.style.TextColorNormal_Amber200, R.style.TextColorHighlight_Amber200, 16769154),
                new ItemSpec(StringDecoder.decode(-5947033858678355512L), R.style.TextColorNormal_AmberA100, R.style.TextColorHighlight_AmberA100, 16770431),
                new ItemSpec(StringDecoder.decode(-5947033888743126584L), R.style.TextColorNormal_AmberA200, R.style.TextColorHighlight_AmberA200, 16766784),
                new ItemSpec(StringDecoder.decode(-5947033918807897656L), R.style.TextColorNormal_Orange50, R.style.TextColorHighlight_Orange50, 16774112),
                new ItemSpec(StringDecoder.decode(-5947033953167636024L), R.style.TextColorNormal_Orange100, R.style.TextColorHighlight_Orange100, 16769202),
                new ItemSpec(StringDecoder.decode(-5947033987527374392L), R.style.TextColorNormal_Orange200, R.style.TextColorHighlight_Orange200, 16764032),
                new ItemSpec(StringDecoder.decode(-5947034021887112760L), R.style.TextColorNormal_OrangeA100, R.style.TextColorHighlight_OrangeA100, 16765312),
                new ItemSpec(StringDecoder.decode(-5947034056246851128L), R.style.TextColorNormal_OrangeA200, R.style.TextColorHighlight_OrangeA200, 16755520),
                new ItemSpec(StringDecoder.decode(-5947034090606589496L), R.style.TextColorNormal_DeepOrange50, R.style.TextColorHighlight_DeepOrange50, 16509415),
                new ItemSpec(StringDecoder.decode(-5947034142146197048L), R.style.TextColorNormal_DeepOrange100, R.style.TextColorHighlight_DeepOrange100, 16764092),
                new ItemSpec(StringDecoder.decode(-5947034193685804600L), R.style.TextColorNormal_DeepOrange200, R.style.TextColorHighlight_DeepOrange200, 16755601),
                new ItemSpec(StringDecoder.decode(-5947034245225412152L), R.style.TextColorNormal_DeepOrangeA100, R.style.TextColorHighlight_DeepOrangeA100, 16752256),
                new ItemSpec(StringDecoder.decode(-5947034296765019704L), R.style.TextColorNormal_DeepOrangeA200, R.style.TextColorHighlight_DeepOrangeA200, 16739904),
                new ItemSpec(StringDecoder.decode(-5947034348304627256L), R.style.TextColorNormal_Brown50, R.style.TextColorHighlight_Brown50, 15723497),
                new ItemSpec(StringDecoder.decode(-5947034378369398328L), R.style.TextColorNormal_Brown100, R.style.TextColorHighlight_Brown100, 14142664),
                new ItemSpec(StringDecoder.decode(-5947034408434169400L), R.style.TextColorNormal_Brown200, R.style.TextColorHighlight_Brown200, 12364452),
                new ItemSpec(StringDecoder.decode(-5947034438498940472L), R.style.TextColorNormal_Brown300, R.style.TextColorHighlight_Brown300, 10586239),
                new ItemSpec(StringDecoder.decode(-5947034468563711544L), R.style.TextColorNormal_Gray50, R.style.TextColorHighlight_Gray50, 16448250),
                new ItemSpec(StringDecoder.decode(-5947034494333515320L), R.style.TextColorNormal_Gray100, R.style.TextColorHighlight_Gray100, 16119285),
                new ItemSpec(StringDecoder.decode(-5947034520103319096L), R.style.TextColorNormal_Gray200, R.style.TextColorHighlight_Gray200, 15658734),
                new ItemSpec(StringDecoder.decode(-5947034545873122872L), R.style.TextColorNormal_Gray300, R.style.TextColorHighlight_Gray300, 14737632),
                new ItemSpec(StringDecoder.decode(-5947034571642926648L), R.style.TextColorNormal_BlueGray50, R.style.TextColorHighlight_BlueGray50, 15527921),
                new ItemSpec(StringDecoder.decode(-5947034614592599608L), R.style.TextColorNormal_BlueGray100, R.style.TextColorHighlight_BlueGray100, 13621468),
                new ItemSpec(StringDecoder.decode(-5947034657542272568L), R.style.TextColorNormal_BlueGray200, R.style.TextColorHighlight_BlueGray200, 11583173),
                new ItemSpec(StringDecoder.decode(-5947034700491945528L), R.style.TextColorNormal_BlueGray300, R.style.TextColorHighlight_BlueGray300, 9479342)
        });

        // Map keyed by label, sized for the list with at least 16 buckets
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(colors, 10));
        // Worked size: collectionSizeOrDefault returns the list's size, 92, and mapCapacity gives
        // (int)(92 / 0.75 + 1) = 123, which clears the floor. LinkedHashMap rounds 123 up to a
        // 128-slot table, whose resize threshold at the default 0.75 load factor is 96, so the 92
        // puts never trigger a resize. The floor of 16 only takes effect for lists of 11 or fewer
        // entries, where mapCapacity yields 15 or less. An empty list would give 1, hence 16, and
        // the method would return an empty map.
        Map map = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
        // Elements come back as Object because the list is raw. The ItemSpec cast below always
        // holds, since the backing array is an ItemSpec[].
        for (Object color : colors) {
            // Keys on the entry's label field. If two entries carried equal labels, put would
            // replace the earlier ItemSpec with the later one while the key kept its first
            // position in iteration order. The map would then hold fewer than 92 entries, and
            // findColor would only ever see the later entry.
            map.put(((ItemSpec) color).label, color);
        }
        // Returns the mutable LinkedHashMap itself. Once stored in colorsByName, this one instance
        // is what every later getValue returns, so a put or remove made through it changes what
        // every later findColor call finds.
        return map;
    }
}
