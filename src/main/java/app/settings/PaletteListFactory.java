/*
 * Builds the full list of selectable palettes that ThemePalette.palettes exposes. invoke creates
 * 82 ThemePalette objects, each from a decoded name, an Android style resource id, a second
 * decoded string and a variant code of -1, 0 or 1, and returns them in a fixed-size list. The
 * ThemePalette constructor turns the second string into suffixedName, appending a decoded suffix
 * when the variant is 0 or 1. ThemePalette passes INSTANCE to LazyKt.lazy, so the list is built on
 * the first getValue of palettes, and that one list is shared by every later reader.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

/**
 * Declared as a Kotlin Lambda and Function0 so it can be given directly to LazyKt.lazy as a
 * zero-argument initializer. The type parameters promise a List of ThemePalette, but invoke
 * returns a raw List, and ThemePalette's static block casts the resulting Lazy without a check. A
 * wrongly typed element added here would only show up as a ClassCastException where a caller reads
 * it, not when the list is built.
 */
public final class PaletteListFactory
        extends Lambda<List<? extends ThemePalette>>
        implements Function0<List<? extends ThemePalette>> {
    
    /**
     * Single stateless instance used by ThemePalette's static block. The object holds no fields,
     * so sharing it is harmless; caching comes only from the lazy that wraps it, not from this
     * class.
     */
    public final static PaletteListFactory INSTANCE = new PaletteListFactory();

    /**
     * Further instances can be created. invoke on any of them builds a separate list of new
     * ThemePalette objects, not the one cached in palettes, so identity comparisons against cached
     * palettes would fail for those.
     */
    public PaletteListFactory() {
        // Arity 0 is what Lambda's getArity reports, matching Function0's zero parameters; it must
        // stay equal to invoke's parameter count.
        super(0);
    }

    /**
     * Runs when palettes is first read. The default LazyKt.lazy is synchronized, so concurrent
     * first readers block until one call finishes, and if a decode or constructor throws, nothing
     * is cached and the next read retries. Worked count: the 82 entries make 164
     * StringDecoder.decode calls here. The constructor makes one more for each of the 48 entries
     * with variant 0 or 1, so one invoke performs 212 decodes.
     */
    @Override
    public List invoke() {
        // Arrays.asList gives a list backed by this array: set writes through, but add and remove
        // throw UnsupportedOperationException. Variants track the style ids: each id ending in
        // Glass has 0 (26 entries), each ending in Transparent has 1 (22), and the other 34 have
        // -1. BlueGray, and MilkChoko through Jhabby, come as base, Glass, Transparent in that
        // order. Palette_BlueGrayTransparent, the style DefaultPaletteFactory returns, sits at
        // index 2. Example: Palette_BlueGrayGlass has variant 0, so its suffixedName is its third
        // argument plus the variant-0 suffix, while Palette_BlueGray keeps its third argument
        // unchanged.
        return Arrays.<ThemePalette>asList(new ThemePalette[]{
                new ThemePalette(StringDecoder.decode(-5947034743441618488L), R.style.Palette_BlueGray, StringDecoder.decode(-5947034756326520376L), -1),
                new ThemePalette(StringDecoder.decode(-5947034799276193336L), R.style.Palette_BlueGrayGlass, StringDecoder.decode(-5947034807866127928L), 0),
                new ThemePalette(StringDecoder.decode(-5947034850815800888L), R.style.Palette_BlueGrayTransparent, StringDecoder.decode(-5947034867995670072L), 1),
                new ThemePalette(StringDecoder.decode(-5947034910945343032L), R.style.Palette_Purple, StringDecoder.decode(-5947034919535277624L), -1),
                new ThemePalette(StringDecoder.decode(-5947034949600048696L), R.style.Palette_DeepPurple, StringDecoder.decode(-5947034958189983288L), -1),
                new ThemePalette(StringDecoder.decode(-5947035009729590840L), R.style.Palette_LightBlue, StringDecoder.decode(-5947035018319525432L), -1),
                new ThemePalette(StringDecoder.decode(-5947035065564165688L), R.style.Palette_Cyan, StringDecoder.decode(-5947035074154100280L), -1),
                new ThemePalette(StringDecoder.decode(-5947035095628936760L), R.style.Palette_Teal, StringDecoder.decode(-5947035104218871352L), -1),
                new ThemePalette(StringDecoder.decode(-5947035125693707832L), R.style.Palette_Green, StringDecoder.decode(-5947035134283642424L), -1),
                new ThemePalette(StringDecoder.decode(-5947035160053446200L), R.style.Palette_Dark, StringDecoder.decode(-5947035181528282680L), -1),
                new ThemePalette(StringDecoder.decode(-5947035203003119160L), R.style.Palette_Brown, StringDecoder.decode(-5947035211593053752L), -1),
                new ThemePalette(StringDecoder.decode(-5947035237362857528L), R.style.Palette_Gray, StringDecoder.decode(-5947035250247759416L), -1),
                new ThemePalette(StringDecoder.decode(-5947035271722595896L), R.style.Palette_Pink, StringDecoder.decode(-5947035293197432376L), -1),
                new ThemePalette(StringDecoder.decode(-5947035314672268856L), R.style.Palette_Red, StringDecoder.decode(-5947035331852138040L), -1),
                new ThemePalette(StringDecoder.decode(-5947035349032007224L), R.style.Palette_Lime, StringDecoder.decode(-5947035370506843704L), -1),
                new ThemePalette(StringDecoder.decode(-5947035391981680184L), R.style.Palette_TealGlass, StringDecoder.decode(-5947035422046451256L), 0),
                new ThemePalette(StringDecoder.decode(-5947035443521287736L), R.style.Palette_DarkGlass, StringDecoder.decode(-5947035473586058808L), 0),
                new ThemePalette(StringDecoder.decode(-5947035495060895288L), R.style.Palette_SoilCarmineGlass, StringDecoder.decode(-5947035533715600952L), 0),
                new ThemePalette(StringDecoder.decode(-5947035589550175800L), R.style.Palette_BlueMintGlass, StringDecoder.decode(-5947035628204881464L), 0),
                new ThemePalette(StringDecoder.decode(-5947035671154554424L), R.style.Palette_Contrast, StringDecoder.decode(-5947035709809260088L), -1),
                new ThemePalette(StringDecoder.decode(-5947035748463965752L), R.style.Palette_NavyGlass, StringDecoder.decode(-5947035778528736824L), 0),
                new ThemePalette(StringDecoder.decode(-5947035800003573304L), R.style.Palette_ForestGreenGlass, StringDecoder.decode(-5947035834363311672L), 0),
                new ThemePalette(StringDecoder.decode(-5947035890197886520L), R.style.Palette_TealTransparent, StringDecoder.decode(-5947035924557624888L), 1),
                new ThemePalette(StringDecoder.decode(-5947035946032461368L), R.style.Palette_DarkTransparent, StringDecoder.decode(-5947035980392199736L), 1),
                new ThemePalette(StringDecoder.decode(-5947036001867036216L), R.style.Palette_MilkChoko, StringDecoder.decode(-5947036036226774584L), -1),
                new ThemePalette(StringDecoder.decode(-5947036100651284024L), R.style.Palette_MilkChokoGlass, StringDecoder.decode(-5947036135011022392L), 0),
                new ThemePalette(StringDecoder.decode(-5947036199435531832L), R.style.Palette_MilkChokoTransparent, StringDecoder.decode(-5947036233795270200L), 1),
                new ThemePalette(StringDecoder.decode(-5947036298219779640L), R.style.Palette_SolarinHas, StringDecoder.decode(-5947036332579518008L), -1),
                new ThemePalette(StringDecoder.decode(-5947036384119125560L), R.style.Palette_SolarinHasGlass, StringDecoder.decode(-5947036418478863928L), 0),
                new ThemePalette(StringDecoder.decode(-5947036470018471480L), R.style.Palette_SolarinHasTransparent, StringDecoder.decode(-5947036504378209848L), 1),
                new ThemePalette(StringDecoder.decode(-5947036555917817400L), R.style.Palette_CharcoalSienna, StringDecoder.decode(-5947036590277555768L), -1),
                new ThemePalette(StringDecoder.decode(-5947036658997032504L), R.style.Palette_CharcoalSiennaGlass, StringDecoder.decode(-5947036693356770872L), 0),
                new ThemePalette(StringDecoder.decode(-5947036762076247608L), R.style.Palette_CharcoalSiennaTransparent, StringDecoder.decode(-5947036796435985976L), 1),
                new ThemePalette(StringDecoder.decode(-5947036865155462712L), R.style.Palette_MyrtleGreen, StringDecoder.decode(-5947036899515201080L), -1),
                new ThemePalette(StringDecoder.decode(-5947036955349775928L), R.style.Palette_MyrtleGreenGlass, StringDecoder.decode(-5947036989709514296L), 0),
                new ThemePalette(StringDecoder.decode(-5947037045544089144L), R.style.Palette_MyrtleGreenTransparent, StringDecoder.decode(-5947037079903827512L), 1),
                new ThemePalette(StringDecoder.decode(-5947037135738402360L), R.style.Palette_VividBlues, StringDecoder.decode(-5947037170098140728L), -1),
                new ThemePalette(StringDecoder.decode(-5947037221637748280L), R.style.Palette_VividBluesGlass, StringDecoder.decode(-5947037255997486648L), 0),
                new ThemePalette(StringDecoder.decode(-5947037307537094200L), R.style.Palette_VividBluesTransparent, StringDecoder.decode(-5947037341896832568L), 1),
                new ThemePalette(StringDecoder.decode(-5947037393436440120L), R.style.Palette_ModernContrast, StringDecoder.decode(-5947037427796178488L), -1),
                new ThemePalette(StringDecoder.decode(-5947037496515655224L), R.style.Palette_ModernContrastGlass, StringDecoder.decode(-5947037530875393592L), 0),
                new ThemePalette(StringDecoder.decode(-5947037599594870328L), R.style.Palette_ModernContrastTransparent, StringDecoder.decode(-5947037633954608696L), 1),
                new ThemePalette(StringDecoder.decode(-5947037702674085432L), R.style.Palette_PaleNature, StringDecoder.decode(-5947037737033823800L), -1),
                new ThemePalette(StringDecoder.decode(-5947037788573431352L), R.style.Palette_PaleNatureGlass, StringDecoder.decode(-5947037822933169720L), 0),
                new ThemePalette(StringDecoder.decode(-5947037874472777272L), R.style.Palette_PaleNatureTransparent, StringDecoder.decode(-5947037908832515640L), 1),
                new ThemePalette(StringDecoder.decode(-5947037960372123192L), R.style.Palette_EclecticShades, StringDecoder.decode(-5947037994731861560L), -1),
                new ThemePalette(StringDecoder.decode(-5947038063451338296L), R.style.Palette_EclecticShadesGlass, StringDecoder.decode(-5947038097811076664L), 0),
                new ThemePalette(StringDecoder.decode(-5947038166530553400L), R.style.Palette_EclecticShadesTransparent, StringDecoder.decode(-5947038200890291768L), 1),
                new ThemePalette(StringDecoder.decode(-5947038269609768504L), R.style.Palette_Brilax, StringDecoder.decode(-5947038303969506872L), -1),
                new ThemePalette(StringDecoder.decode(-5947038334034277944L), R.style.Palette_BrilaxGlass, StringDecoder.decode(-5947038368394016312L), 0),
                new ThemePalette(StringDecoder.decode(-5947038398458787384L), R.style.Palette_BrilaxTransparent, StringDecoder.decode(-5947038432818525752L), 1),
                new ThemePalette(StringDecoder.decode(-5947038462883296824L), R.style.Palette_RedClay, StringDecoder.decode(-5947038497243035192L), -1),
                new ThemePalette(StringDecoder.decode(-5947038535897740856L), R.style.Palette_RedClayGlass, StringDecoder.decode(-5947038570257479224L), 0),
                new ThemePalette(StringDecoder.decode(-5947038608912184888L), R.style.Palette_RedClayTransparent, StringDecoder.decode(-5947038643271923256L), 1),
                new ThemePalette(StringDecoder.decode(-5947038681926628920L), R.style.Palette_IcelandBeauty, StringDecoder.decode(-5947038716286367288L), -1),
                new ThemePalette(StringDecoder.decode(-5947038780710876728L), R.style.Palette_IcelandBeautyGlass, StringDecoder.decode(-5947038815070615096L), 0),
                new ThemePalette(StringDecoder.decode(-5947038879495124536L), R.style.Palette_IcelandBeautyTransparent, StringDecoder.decode(-5947038913854862904L), 1),
                new ThemePalette(StringDecoder.decode(-5947038978279372344L), R.style.Palette_WateryGreen, StringDecoder.decode(-5947039012639110712L), -1),
                new ThemePalette(StringDecoder.decode(-5947039068473685560L), R.style.Palette_WateryGreenGlass, StringDecoder.decode(-5947039102833423928L), 0),
                new ThemePalette(StringDecoder.decode(-5947039158667998776L), R.style.Palette_WateryGreenTransparent, StringDecoder.decode(-5947039193027737144L), 1),
                new ThemePalette(StringDecoder.decode(-5947039248862311992L), R.style.Palette_Vermautumn, StringDecoder.decode(-5947039283222050360L), -1),
                new ThemePalette(StringDecoder.decode(-5947039330466690616L), R.style.Palette_VermautumnGlass, StringDecoder.decode(-5947039364826428984L), 0),
                new ThemePalette(StringDecoder.decode(-5947039412071069240L), R.style.Palette_VermautumnTransparent, StringDecoder.decode(-5947039446430807608L), 1),
                new ThemePalette(StringDecoder.decode(-5947039493675447864L), R.style.Palette_Latte, StringDecoder.decode(-5947039523740218936L), -1),
                new ThemePalette(StringDecoder.decode(-5947039549510022712L), R.style.Palette_LatteGlass, StringDecoder.decode(-5947039579574793784L), 0),
                new ThemePalette(StringDecoder.decode(-5947039605344597560L), R.style.Palette_LatteTransparent, StringDecoder.decode(-5947039635409368632L), 1),
                new ThemePalette(StringDecoder.decode(-5947039661179172408L), R.style.Palette_BerryBlues, StringDecoder.decode(-5947039695538910776L), -1),
                new ThemePalette(StringDecoder.decode(-5947039747078518328L), R.style.Palette_BerryBluesGlass, StringDecoder.decode(-5947039781438256696L), 0),
                new ThemePalette(StringDecoder.decode(-5947039832977864248L), R.style.Palette_BerryBluesTransparent, StringDecoder.decode(-5947039867337602616L), 1),
                new ThemePalette(StringDecoder.decode(-5947039918877210168L), R.style.Palette_SpaSerene, StringDecoder.decode(-5947039953236948536L), -1),
                new ThemePalette(StringDecoder.decode(-5947040000481588792L), R.style.Palette_SpaSereneGlass, StringDecoder.decode(-5947040034841327160L), 0),
                new ThemePalette(StringDecoder.decode(-5947040082085967416L), R.style.Palette_SpaSereneTransparent, StringDecoder.decode(-5947040116445705784L), 1),
                new ThemePalette(StringDecoder.decode(-5947040163690346040L), R.style.Palette_Browny, StringDecoder.decode(-5947040198050084408L), -1),
                new ThemePalette(StringDecoder.decode(-5947040228114855480L), R.style.Palette_BrownyGlass, StringDecoder.decode(-5947040262474593848L), 0),
                new ThemePalette(StringDecoder.decode(-5947040292539364920L), R.style.Palette_BrownyTransparent, StringDecoder.decode(-5947040326899103288L), 1),
                new ThemePalette(StringDecoder.decode(-5947040356963874360L), R.style.Palette_FruitGarden, StringDecoder.decode(-5947040391323612728L), -1),
                new ThemePalette(StringDecoder.decode(-5947040447158187576L), R.style.Palette_FruitGardenGlass, StringDecoder.decode(-5947040481517925944L), 0),
                new ThemePalette(StringDecoder.decode(-5947040537352500792L), R.style.Palette_FruitGardenTransparent, StringDecoder.decode(-5947040571712239160L), 1),
                new ThemePalette(StringDecoder.decode(-5947040627546814008L), R.style.Palette_Jhabby, StringDecoder.decode(-5947040661906552376L), -1),
                new ThemePalette(StringDecoder.decode(-5947040691971323448L), R.style.Palette_JhabbyGlass, StringDecoder.decode(-5947040726331061816L), 0),
                new ThemePalette(StringDecoder.decode(-5947040756395832888L), R.style.Palette_JhabbyTransparent, StringDecoder.decode(-5947040790755571256L), 1),
                new ThemePalette(StringDecoder.decode(-5947040820820342328L), R.style.Palette_Yellow, StringDecoder.decode(-5947040850885113400L), -1)
        });
    }
}
