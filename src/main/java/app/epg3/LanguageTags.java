/*
 * Normalizes a list of language tags. It lower-cases each tag, replaces any tag containing '/' or
 * ',' with its pieces after passing them through JsonUtils.trimToNull, and drops duplicates. It
 * then swaps any tag found in a lazily built alias table for that entry's one or more
 * replacements. The result follows hash-set order and has no duplicates; null is returned when the
 * input or the final set is empty. The alias table is built once by AliasTableProvider, and the
 * two splitter singletons are the mapping functions used for the split pieces.
 */
package app.epg3;

import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




import app.strings.StringDecoder;

import app.http.JsonUtils;


public final class LanguageTags {

    public static final LanguageTags INSTANCE = null;

    /**
     * Built on first access by AliasTableProvider. Kotlin's lazy with no mode argument is
     * synchronized, so the table is created once even if several threads ask for it together.
     */
    public static final Lazy<Map<String, String[]>> ALIASES = LazyKt.lazy(AliasTableProvider.INSTANCE);

    /**
     * Example: ["EN", "en/ru"] lowers to en and en/ru, the split leaves the set {en, ru}, and any
     * of these with an alias entry is then replaced by its aliases.
     */
    public static final List expandLanguages(List langs) {
        // Null or empty input returns null straight away.
        int blank = langs != null && !langs.isEmpty() ? 0 : 1;
        List none = null;
        if (blank != 0) {
            return null;
        }
        ArrayList lowered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(langs, 10));
        Iterator iterator = langs.iterator();
        while (iterator.hasNext()) {
            // toLowerCase without a locale uses the JVM default locale, so the lowered text can
            // depend on that setting.
            String key = ((String) iterator.next()).toLowerCase();
            StringDecoder.decode(-5947253537665611320L);
            lowered.add(key);
        }
        // The set drops duplicates, so "EN" and "en" leave a single "en"; input order is lost from
        // here on.
        HashSet tags = new HashSet<>(lowered);
        // Iterates the list rather than the set, so the set can be changed inside the loop. Each
        // split works on the whole original tag, so a tag holding both separators adds the pieces
        // of both splits, and none of those pieces is split again.
        for (String tag : (ArrayList<String>) lowered) {
            if (StringsKt.contains(tag, '/', false)) {
                tags.remove(tag);
                CollectionsKt.addAll(tags, SequencesKt.map(StringsKt.splitToSequence(tag, new char[]{'/'}, false, 0), SlashSplitter.INSTANCE));
            }
            if (StringsKt.contains(tag, ',', false)) {
                tags.remove(tag);
                CollectionsKt.addAll(tags, SequencesKt.map(StringsKt.splitToSequence(tag, new char[]{','}, false, 0), CommaSplitter.INSTANCE));
            }
        }
        // Alias lookups are gathered into a separate list first because the set cannot be changed
        // while it is being iterated.
        ArrayList aliased = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
        for (String tag : (HashSet<String>) tags) {
            Object aliases = ALIASES.getValue().get(tag);
            aliased.add(new Pair(tag, aliases));
        }
        for (Pair pair : (ArrayList<Pair>) aliased) {
            String key = (String) pair.getFirst();
            String[] replacements = (String[]) pair.getSecond();
            // A tag without an entry stays. A tag with an entry is removed and its replacements
            // are added, and those replacements are not looked up again.
            if (replacements != null) {
                tags.remove(key);
                tags.addAll(Arrays.asList(replacements));
            }
        }
        // An empty set after replacement gives null, the same result as empty input.
        return !tags.isEmpty() ? CollectionsKt.toList(tags) : none;
    }

    /**
     * Supplies the alias table to ALIASES and is invoked once by the lazy holder.
     */
    public static final class AliasTableProvider extends Lambda implements Function0 {
        public static final AliasTableProvider INSTANCE = new AliasTableProvider();

        @Override
        public Object invoke() {
            // Each key maps to one or two replacement tags. linkedMapOf keeps this order, and a
            // key repeated later would overwrite the earlier value.
            Pair[] pairs = new Pair[]{
                    new Pair(StringDecoder.decode(-5947251252743009848L), new String[]{StringDecoder.decode(-5947251317167519288L)}),
                    new Pair(StringDecoder.decode(-5947251381592028728L), new String[]{StringDecoder.decode(-5947251415951767096L)}),
                    new Pair(StringDecoder.decode(-5947251450311505464L), new String[]{StringDecoder.decode(-5947251476081309240L)}),
                    new Pair(StringDecoder.decode(-5947251510441047608L), new String[]{StringDecoder.decode(-5947251574865557048L)}),
                    new Pair(StringDecoder.decode(-5947251639290066488L), new String[]{StringDecoder.decode(-5947251703714575928L)}),
                    new Pair(StringDecoder.decode(-5947251768139085368L), new String[]{StringDecoder.decode(-5947251836858562104L)}),
                    new Pair(StringDecoder.decode(-5947251888398169656L), new String[]{StringDecoder.decode(-5947251978592482872L)}),
                    new Pair(StringDecoder.decode(-5947252004362286648L), new String[]{StringDecoder.decode(-5947252098851567160L)}),
                    new Pair(StringDecoder.decode(-5947252128916338232L), new String[]{StringDecoder.decode(-5947252176160978488L)}),
                    new Pair(StringDecoder.decode(-5947252206225749560L), new String[]{StringDecoder.decode(-5947252231995553336L)}),
                    new Pair(StringDecoder.decode(-5947252266355291704L), new String[]{StringDecoder.decode(-5947252296420062776L)}),
                    new Pair(StringDecoder.decode(-5947252322189866552L), new String[]{StringDecoder.decode(-5947252356549604920L)}),
                    new Pair(StringDecoder.decode(-5947252386614375992L), new String[]{StringDecoder.decode(-5947252481103656504L)}),
                    new Pair(StringDecoder.decode(-5947252511168427576L), new String[]{StringDecoder.decode(-5947252601362740792L), StringDecoder.decode(-5947252631427511864L)}),
                    new Pair(StringDecoder.decode(-5947252657197315640L), new String[]{StringDecoder.decode(-5947252743096661560L), StringDecoder.decode(-5947252773161432632L)}),
                    new Pair(StringDecoder.decode(-5947252811816138296L), new String[]{StringDecoder.decode(-5947252906305418808L), StringDecoder.decode(-5947252953550059064L)}),
                    new Pair(StringDecoder.decode(-5947252983614830136L), new String[]{StringDecoder.decode(-5947253039449404984L)}),
                    new Pair(StringDecoder.decode(-5947253065219208760L), new String[]{StringDecoder.decode(-5947253095283979832L)}),
                    new Pair(StringDecoder.decode(-5947253121053783608L), new String[]{StringDecoder.decode(-5947253138233652792L)}),
                    new Pair(StringDecoder.decode(-5947253168298423864L), new String[]{StringDecoder.decode(-5947253185478293048L), StringDecoder.decode(-5947253249902802488L)}),
                    new Pair(StringDecoder.decode(-5947253279967573560L), new String[]{StringDecoder.decode(-5947253374456854072L), StringDecoder.decode(-5947253438881363512L)}),
                    new Pair(StringDecoder.decode(-5947253468946134584L), new String[]{StringDecoder.decode(-5947253486126003768L)})};

            return MapsKt.linkedMapOf(pairs);
        }

        public AliasTableProvider() {
            super(0);
        }
    }

    /**
     * Maps each comma-separated piece through JsonUtils.trimToNull.
     */
    public static final class CommaSplitter extends Lambda implements Function1 {
        /**
         * Shared stateless instance passed to SequencesKt.map for the pieces split at commas.
         */
        public static final CommaSplitter INSTANCE = new CommaSplitter();

        @Override
        public Object invoke(Object value) {
            String it = (String) value;
            StringDecoder.decode(-5947253524780709432L);
            return JsonUtils.trimToNull(it);
        }

        public CommaSplitter() {
            super(1);
        }
    }

    /**
     * Maps each slash-separated piece through JsonUtils.trimToNull.
     */
    public static final class SlashSplitter extends Lambda implements Function1 {
        /**
         * Shared stateless instance passed to SequencesKt.map for the pieces split at slashes.
         */
        public static final SlashSplitter INSTANCE = new SlashSplitter();

        @Override
        public Object invoke(Object value) {
            String it = (String) value;
            StringDecoder.decode(-5947253511895807544L);
            return JsonUtils.trimToNull(it);
        }

        public SlashSplitter() {
            super(1);
        }
    }

}
