/*
 * Defines the catalogue of playlist provider types. Each BaseSource pairs a key and title with a
 * factory that turns a ProviderRepository.Account into a source object, plus flag bits read by the
 * isX accessors and optional entry arrays, metadata and tags. The Companion builds entries through
 * createAll, createGroupSettings and the createChoice and createSimple helpers, and getAllByKey
 * merges them into one key-indexed map, or indexes the cachedSettings list instead when one is
 * available. Two lazily built groups come from PrimaryGroupProvider and SecondaryGroupProvider.
 * getAllByKey rewrites dependencies and legacy on the entries it builds, so those fields can
 * differ from what the constructor set.
 */
package app.playback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.background.tasks.TaskScheduler;
import app.player3.AppState;
import app.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;
import wl.beast.reloaded.R;

public final class BaseSource {
    /**
     * When set and its result is non-null, getAllByKey indexes only this collection and skips
     * every built-in group; it is invoked again on each getAllByKey call.
     */
    public static Function0<? extends Collection<BaseSource>> cachedSettings;
    public static Function1<? super ProviderRepository.Account, Boolean> filter;
    public static final Companion Companion;
    public static final Lazy<List<BaseSource>> primaryGroup$delegate;
    public static final Lazy<List<BaseSource>> secondaryGroup$delegate;
    public final String key;
    public final String title;
    public final int titleRes;
    /**
     * Read by isListed (bit 2) and isPersistent (bit 0x8000). Values passed in this document are
     * 0, 2, 128 and 192, and they are kept only when the mask has bit 0x8 clear.
     */
    public final int bits;
    public final Function1<ProviderRepository.Account, PlaylistSource> factory;
    /**
     * Read by isRequired (1), isAdvanced (2), isRestricted (4) and isHidden (32); bits 8 and 16,
     * which some entries pass, are not read in this class.
     */
    public final int flags;
    /**
     * Parallel to entryValues, index for index. createChoice and createAll indexes 2 and 31 fill
     * both arrays with 15, 3 and 4 items; every other entry gets empty arrays through mask bits
     * 0x40 and 0x80.
     */
    public final String[] entryKeys;
    public final String[] entryValues;
    public final LinkedHashMap<String, String> extras;
    public final String parentKey;
    public final Map<String, String> metadata;
    public final List<String> tags;
    /**
     * Not final, so a builder can attach a check after construction, as createGroupSettings does
     * for the createChoice and createSimple results. It is null unless the mask has bit 0x2000
     * clear and a check is passed in.
     */
    public Function0<Boolean> enabledCheck;
    public final Function0<Map<String, String>> summaryProvider;
    /**
     * False for every entry at construction; getAllByKey sets it to true on each
     * createGroupSettings entry, which makes isListed return false for them.
     */
    public boolean legacy;
    /**
     * Starts as an empty array; getAllByKey replaces it on every createAll entry with one shared
     * one-element array.
     */
    public String[] dependencies;

    static {
        StringDecoder.decode(-5947116601223312952L);
        StringDecoder.decode(-5947116635583051320L);
        Companion = new Companion(null);
        // Neither group list is built here: LazyKt.lazy runs the provider on the first getValue,
        // caches the list, and returns the same BaseSource instances on every later read.
        primaryGroup$delegate = LazyKt.lazy(PrimaryGroupProvider.INSTANCE);
        secondaryGroup$delegate = LazyKt.lazy(SecondaryGroupProvider.INSTANCE);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public BaseSource(String key, String title, int titleRes, int bits, Function1 factory, int flags, String[] entryKeys,
            String[] entryValues, LinkedHashMap extras, String parentKey, String hint, Map metadata, List tags,
            Function0 enabledCheck, Function0 summaryProvider, boolean legacy, int defaultsMask) {
        // Worked mask: 61388 is 0xEFCC, so bits 0x2, 0x10, 0x20 and 0x1000 are clear. Title,
        // factory, flags and tags therefore keep the passed values, while bits, titleRes, both
        // entry arrays, extras, metadata, enabledCheck, summaryProvider and legacy take defaults.
        // When bit 0x10 is set, factory becomes FailingAction.instance.
        Function1 factoryOrDefault = (defaultsMask & 0x10) != 0 ? FailingAction.instance : factory;
        String[] keysOrDefault = (defaultsMask & 0x40) != 0 ? new String[0] : entryKeys;
        String[] valuesOrDefault = (defaultsMask & 0x80) != 0 ? new String[0] : entryValues;
        LinkedHashMap extrasOrDefault = (defaultsMask & 0x100) != 0 ? new LinkedHashMap<>() : extras;
        Map metadataOrDefault = (defaultsMask & 0x800) != 0 ? MapsKt.emptyMap() : metadata;
        List tagsOrDefault = (defaultsMask & 0x1000) != 0 ? EmptyList.INSTANCE : tags;
        // summaryProvider becomes DefaultProvider.instance when bit 0x4000 is set and null
        // otherwise; every mask used in this document has that bit set.
        DefaultProvider summaryOrDefault = (defaultsMask & 0x4000) != 0 ? DefaultProvider.instance : null;
        StringDecoder.decode(-5947115922618480184L);
        StringDecoder.decode(-5947115961273185848L);
        StringDecoder.decode(-5947115995632924216L);
        StringDecoder.decode(-5947116047172531768L);
        StringDecoder.decode(-5947116103007106616L);
        StringDecoder.decode(-5947116145956779576L);
        StringDecoder.decode(-5947116193201419832L);
        StringDecoder.decode(-5947116227561158200L);
        // Scalar defaults are null for title, 0 for titleRes, bits and flags, null for
        // enabledCheck and false for legacy. With title null and titleRes 0, getTitle falls back
        // to a fixed decoded string.
        String titleOrDefault = (defaultsMask & 2) != 0 ? null : title;
        int titleResOrDefault = (defaultsMask & 4) != 0 ? 0 : titleRes;
        int bitsOrDefault = (defaultsMask & 8) != 0 ? 0 : bits;
        int flagsOrDefault = (defaultsMask & 0x20) != 0 ? 0 : flags;
        Function0 enabledCheckOrDefault = (defaultsMask & 0x2000) != 0 ? null : enabledCheck;
        boolean legacyOrDefault = (defaultsMask & 0x8000) != 0 ? false : legacy;
        this.key = key;
        this.title = titleOrDefault;
        this.titleRes = titleResOrDefault;
        this.bits = bitsOrDefault;
        this.factory = factoryOrDefault;
        this.flags = flagsOrDefault;
        this.entryKeys = keysOrDefault;
        this.entryValues = valuesOrDefault;
        this.extras = extrasOrDefault;
        this.parentKey = null;
        this.metadata = metadataOrDefault;
        this.tags = tagsOrDefault;
        this.enabledCheck = enabledCheckOrDefault;
        this.summaryProvider = (Function0<Map<String, String>>) (Function0) summaryOrDefault;
        this.legacy = legacyOrDefault;
        // dependencies is not a constructor argument, so it always starts empty here.
        this.dependencies = new String[0];
    }

    /**
     * Each accessor masks one bit of flags and compares the result with that bit. For example,
     * flags 10 (8|2), used by createChoice, gives isAdvanced true and isRestricted false.
     */
    public final boolean isAdvanced() {
        return (this.flags & 2) == 2;
    }

    public final boolean isHidden() {
        return (this.flags & 32) == 32;
    }

    public final boolean isRestricted() {
        return (this.flags & 4) == 4;
    }

    /**
     * flags 5 (4|1), on the first PrimaryGroupProvider entry, makes both isRequired and
     * isRestricted true.
     */
    public final boolean isRequired() {
        return (this.flags & 1) == 1;
    }

    /**
     * Reads bits, not flags: a provider type without live channels (Account.getNeedsWomlv), whose
     * settings sheet leaves out the channel sections. No entry built in this file sets 0x8000.
     */
    public final boolean isPersistent() {
        return (this.bits & 32768) == 32768;
    }

    /**
     * Listed entries are the ones the add-provider list offers: not legacy and without bit 2 of
     * bits.
     */
    public final boolean isListed() {
        return !this.legacy && (this.bits & 2) != 2;
    }

    public final String getTitle() {
        String result;
        // While TaskScheduler.paused is true, every entry returns the same settings_provider
        // resource string, whatever its own title.
        if (TaskScheduler.paused) {
            result = app.strings.StringResources.get(R.string.settings_provider, -5947116287690700344L);
        } else {
            result = this.title;
            // Fallback order: explicit title, then the titleRes string resource, then a fixed
            // decoded string when titleRes is 0. The resource branch is reached only when title is
            // null.
            if (result == null) {
                int resId = this.titleRes;
                if (resId == 0) {
                    result = StringDecoder.decode(-5947116442309523000L);
                } else {
                    result = app.strings.StringResources.get(resId, -5947116446604490296L);
                }
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Returns only the key, the same value getAllByKey uses as the map key.
        return this.key;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Builds 35 new BaseSource objects on every call, so changes getAllByKey makes to one
         * result, such as dependencies, do not carry over to the next call's list. Arrays.asList
         * returns a fixed-size list backed by the array. Indexes 23 and 28 come from createChoice
         * and createSimple; the others pass a factory, flags and mask directly.
         */
        public final List<BaseSource> createAll() {
            BaseSource[] baseSourceArr = new BaseSource[35];
            Object cached = BaseSource.cachedSettings;
            baseSourceArr[0] = new BaseSource(StringDecoder.decode(-5947110055693153848L), StringDecoder.decode(-5947110094347859512L), 0, 0,
                    Init21.INSTANCE, 4, null, null, null, null, null, null,
                    Collections.singletonList(StringDecoder.decode(-5947110128707597880L)), null, null, false, 61388);
            baseSourceArr[1] = new BaseSource(StringDecoder.decode(-5947110163067336248L), StringDecoder.decode(-5947110197427074616L), 0, 0,
                    Init38.INSTANCE, 1, null, null, null, null, null, null,
                    Arrays.asList(new String[]{StringDecoder.decode(-5947110253261649464L), StringDecoder.decode(-5947110274736485944L)}),
                    null, null, false, 61388);
            // Mask 65292 is 0xFF0C: bits 0x40 and 0x80 are clear, so both three-item arrays are
            // kept and stay aligned by index.
            baseSourceArr[2] = new BaseSource(StringDecoder.decode(-5947110455125112376L), StringDecoder.decode(-5947110493779818040L), 0, 0,
                    Init04.INSTANCE, 12,
                    new String[]{StringDecoder.decode(-5947110300506289720L), StringDecoder.decode(-5947110343455962680L),
                            StringDecoder.decode(-5947110386405635640L)},
                    new String[]{StringDecoder.decode(-5947110429355308600L), StringDecoder.decode(-5947110437945243192L),
                            StringDecoder.decode(-5947110446535177784L)},
                    null, null, null, null, null, null, null, false, 65292);
            // Mask 59332 is 0xE7C4: bits 0x8, 0x800 and 0x1000 are clear, so bits 128, the
            // one-pair metadata map and the two tags are all kept.
            baseSourceArr[3] = new BaseSource(StringDecoder.decode(-5947110687053346360L), StringDecoder.decode(-5947110738592953912L), 0, 128,
                    Init06.INSTANCE, 4, null, null, null, null, null,
                    Collections.singletonMap(StringDecoder.decode(-5947110519549621816L), StringDecoder.decode(-5947110545319425592L)),
                    Arrays.asList(new String[]{StringDecoder.decode(-5947110609743935032L), StringDecoder.decode(-5947110648398640696L)}),
                    null, null, false, 59332);
            baseSourceArr[4] = new BaseSource(StringDecoder.decode(-5947110777247659576L), StringDecoder.decode(-5947110824492299832L), 0, 0,
                    Init08.INSTANCE, 4, null, null, null, null, null, null,
                    Collections.singletonList(StringDecoder.decode(-5947110867441972792L)), null, null, false, 61388);
            baseSourceArr[5] = new BaseSource(StringDecoder.decode(-5947110910391645752L), StringDecoder.decode(-5947110949046351416L), 0, 0,
                    Init10.INSTANCE, 4, null, null, null, null, null, null,
                    Collections.singletonList(StringDecoder.decode(-5947110987701057080L)), null, null, false, 61388);
            baseSourceArr[6] = new BaseSource(StringDecoder.decode(-5947111004880926264L), StringDecoder.decode(-5947111043535631928L), 0, 0,
                    Init12.INSTANCE, 4, null, null, null, null, null, null, null, null, null, false, 65484);
            baseSourceArr[7] = new BaseSource(StringDecoder.decode(-5947111099370206776L), StringDecoder.decode(-5947111146614847032L), 0, 0,
                    Init14.INSTANCE, 4, null, null, null, null, null, null, null, null, null, false, 65484);
            baseSourceArr[8] = new BaseSource(StringDecoder.decode(-5947111193859487288L), StringDecoder.decode(-5947111232514192952L), 0, 0,
                    Init16.INSTANCE, 2, null, null, null, null, null, null,
                    Collections.singletonList(StringDecoder.decode(-5947111288348767800L)), null, null, false, 61388);
            baseSourceArr[9] = new BaseSource(StringDecoder.decode(-5947111314118571576L), StringDecoder.decode(-5947111348478309944L), 0, 0,
                    Init01.INSTANCE, 2, null, null, null, null, null, null,
                    Collections.singletonList(StringDecoder.decode(-5947111382838048312L)), null, null, false, 61388);
            // Mask 65476 (0xFFC4) differs from 65484 only in bit 0x8, so bits 192 is stored. 192
            // contains neither bit 2 nor bit 0x8000, so isListed and isPersistent return the same
            // as for bits 0.
            baseSourceArr[10] = new BaseSource(StringDecoder.decode(-5947111412902819384L), StringDecoder.decode(-5947111451557525048L), 0, 192,
                    Init03.INSTANCE, 2, null, null, null, null, null, null, null, null, null, false, 65476);
            baseSourceArr[11] = new BaseSource(StringDecoder.decode(-5947111546046805560L), StringDecoder.decode(-5947111601881380408L), 0, 0,
                    Init05.INSTANCE, 2, null, null, null, null, null, null,
                    Collections.singletonList(StringDecoder.decode(-5947111657715955256L)), null, null, false, 61388);
            baseSourceArr[12] = new BaseSource(StringDecoder.decode(-5947111696370660920L), StringDecoder.decode(-5947111730730399288L), 0, 0,
                    Init07.INSTANCE, 2, null, null, null, null, null, null,
                    Collections.singletonList(StringDecoder.decode(-5947111808039810616L)), null, null, false, 61388);
            baseSourceArr[13] = new BaseSource(StringDecoder.decode(-5947111838104581688L), StringDecoder.decode(-5947111881054254648L), 0, 0,
                    Init09.INSTANCE, 4, null, null, null, null, null, null,
                    Collections.singletonList(StringDecoder.decode(-5947111924003927608L)), null, null, false, 61388);
            baseSourceArr[14] = new BaseSource(StringDecoder.decode(-5947111954068698680L), StringDecoder.decode(-5947111992723404344L), 0, 0,
                    Init11.INSTANCE, 4, null, null, null, null, null, null, null, null, null, false, 65484);
            baseSourceArr[15] = new BaseSource(StringDecoder.decode(-5947112044263011896L), StringDecoder.decode(-5947112082917717560L), 0, 0,
                    Init13.INSTANCE, 2, null, null, null, null, null, null,
                    Collections.singletonList(StringDecoder.decode(-5947112112982488632L)), null, null, false, 61388);
            baseSourceArr[16] = new BaseSource(StringDecoder.decode(-5947112138752292408L), StringDecoder.decode(-5947112181701965368L), 0, 0,
                    Init15.INSTANCE, 2, null, null, null, null, null, null, null, null, null, false, 65484);
            baseSourceArr[17] = new BaseSource(StringDecoder.decode(-5947112233241572920L), StringDecoder.decode(-5947112289076147768L), 0, 0,
                    Init17.INSTANCE, 2, null, null, null, null, null, null,
                    Collections.singletonList(StringDecoder.decode(-5947112336320788024L)), null, null, false, 61388);
            // Mask 63436 (0xF7CC) keeps metadata. These two-pair maps appear on each entry whose
            // factory builds a LiveStreamRequest: indexes 18, 20, 24 and 25.
            baseSourceArr[18] = new BaseSource(StringDecoder.decode(-5947112379270460984L), StringDecoder.decode(-5947112417925166648L), 0, 0,
                    Init19.INSTANCE, 2, null, null, null, null, null,
                    MapsKt.mapOf(new Pair[]{
                            new Pair<>(StringDecoder.decode(-5947112482349676088L), StringDecoder.decode(-5947112508119479864L)),
                            new Pair<>(StringDecoder.decode(-5947112533889283640L), StringDecoder.decode(-5947112555364120120L))}),
                    null, null, null, false, 63436);
            baseSourceArr[19] = new BaseSource(StringDecoder.decode(-5947112572543989304L), StringDecoder.decode(-5947112594018825784L), 0, 0,
                    Init23.INSTANCE, 2, null, null, null, null, null, null,
                    Collections.singletonList(StringDecoder.decode(-5947112632673531448L)), null, null, false, 61388);
            baseSourceArr[20] = new BaseSource(StringDecoder.decode(-5947112658443335224L), StringDecoder.decode(-5947112679918171704L), 0, 0,
                    Init25.INSTANCE, 2, null, null, null, null, null,
                    MapsKt.mapOf(new Pair[]{
                            new Pair<>(StringDecoder.decode(-5947112701393008184L), StringDecoder.decode(-5947112727162811960L)),
                            new Pair<>(StringDecoder.decode(-5947112752932615736L), StringDecoder.decode(-5947112774407452216L))}),
                    null, null, null, false, 63436);
            baseSourceArr[21] = new BaseSource(StringDecoder.decode(-5947112791587321400L), StringDecoder.decode(-5947112843126928952L), 0, 0,
                    Init27.INSTANCE, 4, null, null, null, null, null, null, null, null, null, false, 65484);
            baseSourceArr[22] = new BaseSource(StringDecoder.decode(-5947112894666536504L), StringDecoder.decode(-5947112933321242168L), 0, 0,
                    Init29.INSTANCE, 4, null, null, null, null, null, null, null, null, null, false, 65484);
            // Unlike the same helpers in createGroupSettings, the createChoice and createSimple
            // results here keep a null enabledCheck.
            baseSourceArr[23] = createChoice(StringDecoder.decode(-5947112971975947832L), StringDecoder.decode(-5947113002040718904L));
            baseSourceArr[24] = new BaseSource(StringDecoder.decode(-5947113044990391864L), StringDecoder.decode(-5947113079350130232L), 0, 0,
                    Init31.INSTANCE, 2, null, null, null, null, null,
                    MapsKt.mapOf(new Pair[]{
                            new Pair<>(StringDecoder.decode(-5947113130889737784L), StringDecoder.decode(-5947113156659541560L)),
                            new Pair<>(StringDecoder.decode(-5947113182429345336L), StringDecoder.decode(-5947113203904181816L))}),
                    null, null, null, false, 63436);
            baseSourceArr[25] = new BaseSource(StringDecoder.decode(-5947113221084051000L), StringDecoder.decode(-5947113255443789368L), 0, 0,
                    Init33.INSTANCE, 2, null, null, null, null, null,
                    MapsKt.mapOf(new Pair[]{
                            new Pair<>(StringDecoder.decode(-5947113289803527736L), StringDecoder.decode(-5947113315573331512L)),
                            new Pair<>(StringDecoder.decode(-5947113341343135288L), StringDecoder.decode(-5947113362817971768L))}),
                    null, null, null, false, 63436);
            // Mask 57292 (0xDFCC) keeps enabledCheck, so this entry carries VersionRangeCheck.
            // flags 16 makes none of the four flag accessors return true.
            baseSourceArr[26] = new BaseSource(StringDecoder.decode(-5947113379997840952L), StringDecoder.decode(-5947113427242481208L), 0, 0,
                    Init34.INSTANCE, 16, null, null, null, null, null, null, null, VersionRangeCheck.INSTANCE, null, false, 57292);
            baseSourceArr[27] = new BaseSource(StringDecoder.decode(-5947113491666990648L), StringDecoder.decode(-5947113534616663608L), 0, 0,
                    Init36.INSTANCE, 4, null, null, null, null, null, null, null, null, null, false, 65484);
            baseSourceArr[28] = createSimple(StringDecoder.decode(-5947113577566336568L));
            baseSourceArr[29] = new BaseSource(StringDecoder.decode(-5947113611926074936L), StringDecoder.decode(-5947113654875747896L), 0, 0,
                    Init37.INSTANCE, 2, null, null, null, null, null, null, null, null, null, false, 65484);
            baseSourceArr[30] = new BaseSource(StringDecoder.decode(-5947113727890191928L), StringDecoder.decode(-5947113745070061112L), 0, 0,
                    Init39.INSTANCE, 4, null, null, null, null, null, null, null, null, null, false, 65484);
            // strArr and strArr2 are parallel four-item key and value arrays, and map2 is the
            // one-pair metadata map; mask 63244 (0xF70C) keeps all three.
            String[] strArr = {StringDecoder.decode(-5947113852444243512L), StringDecoder.decode(-5947113899688883768L),
                    StringDecoder.decode(-5947113955523458616L), StringDecoder.decode(-5947113989883196984L)};
            String[] strArr2 = {StringDecoder.decode(-5947114019947968056L), StringDecoder.decode(-5947114054307706424L),
                    StringDecoder.decode(-5947114075782542904L), StringDecoder.decode(-5947114105847313976L)};
            Map map2 = Collections.singletonMap(StringDecoder.decode(-5947114123027183160L), StringDecoder.decode(-5947114153091954232L));
            baseSourceArr[31] = new BaseSource(StringDecoder.decode(-5947113783724766776L), StringDecoder.decode(-5947113818084505144L), 0, 0,
                    Init40.INSTANCE, 12, strArr, strArr2, null, null, null, map2, null, null, null, false, 63244);
            baseSourceArr[32] = new BaseSource(StringDecoder.decode(-5947114191746659896L), StringDecoder.decode(-5947114208926529080L), 0, 0,
                    Init41.INSTANCE, 4, null, null, null, null, null, null, null, null, null, false, 65484);
            baseSourceArr[33] = new BaseSource(StringDecoder.decode(-5947114294825875000L), StringDecoder.decode(-5947114329185613368L), 0, 0,
                    Init42.INSTANCE, 4, null, null, null, null, null, null, null, null, null, false, 65484);
            baseSourceArr[34] = new BaseSource(StringDecoder.decode(-5947114376430253624L), StringDecoder.decode(-5947114406495024696L), 0, 0,
                    Init02.INSTANCE, 4, null, null, null, null, null, null, null, null, null, false, 65484);
            return Arrays.asList(baseSourceArr);
        }

        /**
         * Four entries in two pairs: indexes 0 and 1 are gated by Api24Check and Api24CheckAlt,
         * and indexes 2 and 3 by Api25Check and Api25CheckAlt. The helper masks leave enabledCheck
         * null, so the check is assigned after construction. The other two entries receive theirs
         * through mask 57292.
         */
        public final List<BaseSource> createGroupSettings() {
            BaseSource[] baseSourceArr = new BaseSource[4];
            BaseSource createChoice = createChoice(StringDecoder.decode(-5947115553251292728L), StringDecoder.decode(-5947115604790900280L));
            createChoice.enabledCheck = Api24Check.INSTANCE;
            baseSourceArr[0] = createChoice;
            baseSourceArr[1] = new BaseSource(StringDecoder.decode(-5947115643445605944L), StringDecoder.decode(-5947115694985213496L), 0, 0,
                    Init20.INSTANCE, 2, null, null, null, null, null, null, null, Api24CheckAlt.INSTANCE, null, false, 57292);
            BaseSource createSimple = createSimple(StringDecoder.decode(-5947115737934886456L));
            createSimple.enabledCheck = Api25Check.INSTANCE;
            baseSourceArr[2] = createSimple;
            baseSourceArr[3] = new BaseSource(StringDecoder.decode(-5947115789474494008L), StringDecoder.decode(-5947115849604036152L), 0, 0,
                    Init26.INSTANCE, 2, null, null, null, null, null, null, null, Api25CheckAlt.INSTANCE, null, false, 57292);
            return Arrays.asList(baseSourceArr);
        }

        // Sources by key: the custom list when one is provided, else the built-in groups.
        public final synchronized Map<String, BaseSource> getAllByKey() {
            // Read once into a local, so this call sees a single value of cachedSettings. The
            // method is synchronized on the Companion instance.
            Function0 settingsProvider = BaseSource.cachedSettings;
            int minCapacity = 16;
            if (settingsProvider != null) {
                Iterable cached = (Collection) settingsProvider.invoke();
                if (cached != null) {
                    // Capacity follows Kotlin's mapCapacity: n items give n/0.75+1 when n is 3 or
                    // more, so 35 items give 47 and 4 items give 6. Fewer than 3 give n+1, and a
                    // non-Collection Iterable is sized as 10. The result is then raised to at
                    // least 16.
                    int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(cached, 10));
                    int initialCapacity = capacity >= 16 ? capacity : minCapacity;
                    Map byKey = new LinkedHashMap<>(initialCapacity);
                    for (Object item : cached) {
                        // put keeps the last object for a repeated key, and LinkedHashMap keeps
                        // the position of its first insertion, so this path returns entries in the
                        // collection's order.
                        byKey.put(((BaseSource) item).key, item);
                    }
                    return byKey;
                }
            }
            AppState appState = AppState.INSTANCE;
            // Reached only when there is no cached list or it is null. A logged-in state then
            // yields an immutable empty map instead of any built-in entry.
            if (AppState.isLoggedIn) {
                return (Map) MapsKt.emptyMap();
            }
            // A plain HashMap, so the merged result has no defined iteration order, unlike the
            // LinkedHashMap returned from the cached path.
            HashMap linkedHashMap = new HashMap<>();
            Iterable primary = (Iterable) BaseSource.primaryGroup$delegate.getValue();
            int primaryCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(primary, 10));
            int primaryInitial = primaryCapacity < 16 ? 16 : primaryCapacity;
            Map primaryByKey = new LinkedHashMap<>(primaryInitial);
            for (Object item : primary) {
                primaryByKey.put(((BaseSource) item).key, item);
            }
            // Primary entries are always merged on this path. Each later putAll replaces an
            // earlier entry that has the same key, so the group-settings entries take precedence
            // over all others.
            linkedHashMap.putAll(primaryByKey);
            appState = AppState.INSTANCE;
            // Secondary, createAll and group-settings entries are added only when
            // AppState.isDebugBuild is false.
            if (!AppState.isDebugBuild) {
                Iterable secondary = (Iterable) BaseSource.secondaryGroup$delegate.getValue();
                int secondaryCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(secondary, 10));
                int secondaryInitial = secondaryCapacity < 16 ? 16 : secondaryCapacity;
                Map secondaryByKey = new LinkedHashMap<>(secondaryInitial);
                for (Object item : secondary) {
                    secondaryByKey.put(((BaseSource) item).key, item);
                }
                linkedHashMap.putAll(secondaryByKey);
                // One array instance is shared by all 35 entries, so writing into its element
                // changes dependencies for every one of them.
                String[] dependencies = {StringDecoder.decode(-5947109651966228024L)};
                Iterable createAll = createAll();
                Iterator iterator = createAll.iterator();
                while (iterator.hasNext()) {
                    ((BaseSource) iterator.next()).dependencies = dependencies;
                }
                int allCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(createAll, 10));
                int allInitial = allCapacity < 16 ? 16 : allCapacity;
                Map allByKey = new LinkedHashMap<>(allInitial);
                for (Object item : createAll) {
                    allByKey.put(((BaseSource) item).key, item);
                }
                linkedHashMap.putAll(allByKey);
                // Marking these entries legacy makes isListed false for them, even though bit 2 of
                // their bits is clear.
                Iterable groupSettings = createGroupSettings();
                Iterator groupIterator = groupSettings.iterator();
                while (groupIterator.hasNext()) {
                    ((BaseSource) groupIterator.next()).legacy = true;
                }
                int groupCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(groupSettings, 10));
                int groupInitial = groupCapacity >= 16 ? groupCapacity : minCapacity;
                Map groupByKey = new LinkedHashMap<>(groupInitial);
                for (Object item : groupSettings) {
                    groupByKey.put(((BaseSource) item).key, item);
                }
                linkedHashMap.putAll(groupByKey);
            }
            linkedHashMap.putAll(MapsKt.emptyMap());
            // The returned HashMap is mutable. Its primary and secondary objects are the same
            // lazily built instances on each call, while the createAll and group entries are new
            // on each call.
            return linkedHashMap;
        }

        // Entry keys and values: a header entry followed by two numbered entries for each index from 1 to 7.
        public final BaseSource createChoice(String key, String title) {
            ArrayList arrayList = new ArrayList<>();
            // IntRange(1, 7) includes both ends, so 7 indexes yield 14 pairs. For index 3, the
            // pairs are 3 joined with the first key and value suffixes, then 3 joined with the
            // second.
            IntIterator it = new IntRange(1, 7).iterator();
            while (it.hasNext()) {
                int index = it.nextInt();
                String firstKey = index + StringDecoder.decode(-5947114440854763064L);
                String firstValue = index + StringDecoder.decode(-5947114466624566840L);
                arrayList.add(new Pair(firstKey, firstValue));
                String secondKey = index + StringDecoder.decode(-5947114483804436024L);
                String secondValue = index + StringDecoder.decode(-5947114509574239800L);
                arrayList.add(new Pair(secondKey, secondValue));
            }
            Init30 init30 = Init30.INSTANCE;
            // A single header key goes before the 14 pair keys, giving 15 keys. The values array
            // is built the same way, so position i in both arrays describes the same choice.
            List keyHeader = Collections.singletonList(StringDecoder.decode(-5947114526754108984L));
            ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Pair pair : (ArrayList<Pair>) arrayList) {
                keys.add((String) pair.getFirst());
            }
            List allKeys = CollectionsKt.plus((Collection) keyHeader, (Iterable) keys);
            String[] emptyKeys = new String[0];
            // toArray with a zero-length String array returns a new String[] of the list's size,
            // here 15.
            Object[] array = ((ArrayList) allKeys).toArray(emptyKeys);
            StringDecoder.decode(-5947114561113847352L);
            String[] strArr = (String[]) array;
            List valueHeader = Collections.singletonList(StringDecoder.decode(-5947115033560249912L));
            ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Pair pair : (ArrayList<Pair>) arrayList) {
                values.add((String) pair.getSecond());
            }
            List allValues = CollectionsKt.plus((Collection) valueHeader, (Iterable) values);
            String[] emptyValues = new String[0];
            Object[] array2 = ((ArrayList) allValues).toArray(emptyValues);
            StringDecoder.decode(-5947115037855217208L);
            String[] strArr2 = (String[]) array2;
            // flags 10 (8|2) marks the entry advanced. Mask 65292 keeps both arrays, the Init30
            // factory and the title, and leaves enabledCheck null for callers to set.
            return new BaseSource(key, title, 0, 0, init30, 10, strArr, strArr2, null, null, null, null, null, null, null, false, 65292);
        }

        public final BaseSource createSimple(String key) {
            // Only the key varies. The title is fixed, the Init32 factory writes into the account
            // it is given, flags 2 marks the entry advanced, and mask 65484 defaults everything
            // else, including tags.
            return new BaseSource(key, StringDecoder.decode(-5947115510301619768L), 0, 0, Init32.INSTANCE, 2, null, null, null, null,
                    null, null, null, null, null, false, 65484);
        }
    }
}
