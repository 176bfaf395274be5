/*
 * Turns M3U-style playlist text into per-channel metadata maps keyed by PlaylistTag. The reading
 * constructor drains a queue of readers line by line. Directive lines fill one shared EnumMap
 * through the parse helpers. A stream URL line hands that map and the URL to
 * ParseCallbacks.onChannel, and the map is then cleared. URL lines recognised as includes are
 * fetched and queued as further readers. Attribute scanning relies on tagIndex, a lazily built map
 * from attribute name to tags, and on each tag's lazily built search patterns. readParams
 * separately decodes a params value from JSON.
 */
package app.template;

import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import android.util.JsonReader;
import android.util.JsonToken;

import app.actions.ChannelManager;
import app.http.RequestScheduler;
import app.iptv.M3uParser;
import app.net.HttpUtils;
import app.http.JsonUtils;
import unnamed.SignatureStore;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class PlaylistParser {
    public static final PlaylistParser INSTANCE = null;
    /**
     * Built once on first getValue by TagIndexBuilder. A name shared by several constants, such as
     * "catchup" for HEAD_CATCHUP and CATCHUP, maps to one list holding all of them.
     */
    public static final Lazy<Map<String, ArrayList<PlaylistTag>>> tagIndex = LazyKt.lazy(TagIndexBuilder.INSTANCE);

    /**
     * Both callbacks are optional and are null-checked before each call. The map passed to them is
     * the parser's working map, which is cleared right after the call, so a callback must copy
     * anything it wants to keep.
     */
    public static final class ParseCallbacks {
        public final Function1<Map<PlaylistTag, String>, Unit> onBlockEnd;
        public final Function2<Map<PlaylistTag, String>, String, Unit> onChannel;

        public ParseCallbacks(Function1<? super Map<PlaylistTag, String>, Unit> onBlockEnd,
                Function2<? super Map<PlaylistTag, String>, ? super String, Unit> onChannel) {
            // The unchecked casts only narrow the declared wildcard types to the field types; no
            // conversion happens at runtime.
            this.onBlockEnd = (Function1<Map<PlaylistTag, String>, Unit>) (Function1) onBlockEnd;
            this.onChannel = (Function2<Map<PlaylistTag, String>, String, Unit>) (Function2) onChannel;
        }
    }

    /**
     * primaryName and altName are the attribute keys scanned for in tag lines. A constant whose
     * primaryName is null gets no search patterns and is set only by the dedicated parsers: NAME
     * from the EXTINF title, USER_AGENT and REFERRER from HTTP options, the DRM and manifest tags
     * from KODIPROP, and EXT_HTTP.
     */
    public enum PlaylistTag {
        NAME(null, null),
        HEAD_URL_EPG("", null),
        HEAD_URL_TVG("", ""),
        HEAD_URL_LOGO("url-logo", null),
        HEAD_CATCHUP("catchup", null),
        HEAD_CATCHUP_TYPE("catchup-type", null),
        HEAD_CATCHUP_TIME("catchup-time", null),
        HEAD_CATCHUP_DAYS("catchup-days", null),
        HEAD_CATCHUP_SOURCE("catchup-source", null),
        HEAD_REFRESH("refresh", null),
        HEAD_MAX_CONN("max-conn", null),
        HEAD_BILLED_TILL("billed-till", null),
        HEAD_BILLED_MSG("billed-msg", null),
        CH_NUMBER("ch-number", null),
        GROUP_TITLE("group-title", null),
        GROUP_LOGO("group-logo", null),
        PARENT_CODE("parent-code", null),
        CH_ID("", null),
        TVG_ID("", null),
        TVG_NAME("", null),
        TVG_LOGO("", "logo"),
        TVG_REC("", null),
        CATCHUP("catchup", null),
        CATCHUP_ENABLE("catchup-enable", null),
        CATCHUP_TYPE("catchup-type", null),
        CATCHUP_SOURCE("catchup-source", null),
        CATCHUP_TIME("catchup-time", null),
        CATCHUP_DAYS("catchup-days", null),
        CONTENT_TYPE("content-type", null),
        TIMESHIFT("timeshift", null),
        TYPE("type", null),
        ADULT("adult", null),
        TVG_SHIFT("tvg-shift", null),
        USER_AGENT(null, null),
        REFERRER(null, null),
        AUDIO_TRACK("audio-track", null),
        MANIFEST_TYPE(null, null),
        DRM_TYPE(null, null),
        DRM_KEY(null, null),
        DRM_URL(null, null),
        HTTP_HEADERS(null, null),
        EXT_HTTP(null, null);

        public final String primaryName;
        public final String altName;
        public final Lazy<List<String>> searchPatterns;

        PlaylistTag(String primaryName, String altName) {
            this.primaryName = primaryName;
            this.altName = altName;
            // Builds the " name=" patterns looked up in attribute lines
            final class SearchPatternsLambda extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // Each name goes through SignatureStore.resolve before it is wrapped as "
                    // name=". The pattern therefore uses whatever resolve returns, not the raw
                    // constant argument.
                    String primary = PlaylistTag.this.primaryName;
                    List patterns;
                    if (primary == null) {
                        patterns = EmptyList.INSTANCE;
                    } else {
                        SignatureStore store = SignatureStore.INSTANCE;
                        String first = store.resolve(primary);
                        String alt = PlaylistTag.this.altName;
                        String second;
                        if (alt == null) {
                            second = null;
                        } else {
                            second = store.resolve(alt);
                        }
                        // A tag with an alternate name gets two patterns, primary first, and
                        // parseTagAttributes tries both in that order.
                        patterns = second == null ? Collections.singletonList(" " + first + "=")
                                : Arrays.asList(new String[]{" " + first + "=", " " + second + "="});
                    }
                    return patterns;
                }

                public SearchPatternsLambda() {
                    super(0);
                }
            }
            this.searchPatterns = LazyKt.lazy(new SearchPatternsLambda());
        }
    }

    public PlaylistParser() {
    }

    /** Puts each field of a params object into the map, by name. */
    static final class ParamFieldReader extends Lambda implements Function1 {
        private final JsonReader reader;
        private final HashMap<String, String> map;

        ParamFieldReader(JsonReader reader, HashMap<String, String> map) {
            super(1);
            this.reader = reader;
            this.map = map;
        }

        @Override
        public Object invoke(Object name) {
            try {
                // nextString fails on non-string field values. The IOException is rethrown
                // unchecked because invoke cannot declare it.
                map.put((String) name, reader.nextString());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Consumes exactly one JSON value and returns a key/value map, or null when nothing usable was
     * found. The index-1 branch reads a string as an '&'-joined query; the index-2 branch reads an
     * object field by field. Any other token is skipped, so the reader stays positioned after the
     * value in every case.
     */
    public static final Map readParams(JsonReader reader) throws IOException {
        JsonToken jsonTokenPeek = reader.peek();
        int tokenIndex = jsonTokenPeek == null ? -1 : JsonTokenSwitchMap.$SwitchMap$android$util$JsonToken[jsonTokenPeek.ordinal()];
        if (tokenIndex == 1) {
            String[] strArr = {"&"};
            // For example, "a=1&b=2" splits into "a=1" and "b=2". Pieces without '=' are dropped
            // by the check below.
            List<String> listSplit = StringsKt.split(reader.nextString(), strArr, false, 0);
            Map map = new HashMap();
            for (String str : listSplit) {
                if (StringsKt.contains(str, '=', false)) {
                    List listSplitChars = StringsKt.split(str, new char[]{}, false, 0);
                    String str2 = (String) listSplitChars.get(0);
                    String str3 = (String) listSplitChars.get(1);
                    // A pair is kept only when both key and value are non-blank after trimming; a
                    // later duplicate key overwrites an earlier one.
                    String strCleanValue = JsonUtils.trimToNull(str2);
                    if (strCleanValue != null) {
                        String strCleanValue2 = JsonUtils.trimToNull(str3);
                        if (strCleanValue2 != null) {
                            map.put(strCleanValue, strCleanValue2);
                        }
                    }
                }
            }
            // An empty result falls through to the shared null return instead of returning an
            // empty map.
            if (!map.isEmpty()) {
                return map;
            }
        } else if (tokenIndex == 2) {
            HashMap<String, String> hashMap = new HashMap<>();
            JsonUtils.readObject(reader, new ParamFieldReader(reader, hashMap));
            if (!hashMap.isEmpty()) {
                return hashMap;
            }
        } else {
            reader.skipValue();
        }
        return null;
    }

    public final boolean isPlaylist(EnumMap meta) {
        // Comparisons are exact and case-sensitive; either content-type or type equal to
        // "playlist" is enough.
        return Intrinsics.areEqual(meta.get(PlaylistTag.CONTENT_TYPE), "playlist") || Intrinsics.areEqual(meta.get(PlaylistTag.TYPE), "playlist");
    }

    /**
     * Single-line version of the dispatch the reading constructor performs, for callers that feed
     * lines one at a time into their own map.
     */
    public final void parseLine(String line, Map<PlaylistTag, String> meta) {
        if (StringsKt.startsWith(line, "#EXTINF", false)) {
            parseExtInf(line, meta);
            return;
        }
        if (StringsKt.startsWith(line, "", false)) {
            meta.put(PlaylistTag.GROUP_TITLE, StringsKt.trim((String) app.text.Tokens.split(line, ':').get(1)).toString());
        } else if (StringsKt.startsWith(line, "", false)) {
            parseHttpOption(line, meta);
        } else if (StringsKt.startsWith(line, "#KODIPROP:", false)) {
            parseKodiProp(line, meta);
        } else if (StringsKt.startsWith(line, "#EXTHTTP:", false)) {
            parseExtHttp(line, meta);
        }
    }

    public final void parseExtHttp(String line, Map<PlaylistTag, String> meta) {
        // substringAfter returns the whole line when the marker is missing. Only a non-blank
        // remainder is stored, replacing any earlier EXT_HTTP value.
        String strCleanValue = JsonUtils.trimToNull(StringsKt.substringAfter(line, "#EXTHTTP:", line));
        if (strCleanValue == null) {
            return;
        }
        meta.put(PlaylistTag.EXT_HTTP, strCleanValue);
    }

    public final void parseExtInf(String line, Map<PlaylistTag, String> meta) {
        // The channel title is the trimmed text after the last comma. A line with no comma yields
        // "", so NAME is left unchanged.
        String str = StringsKt.trim(StringsKt.substringAfterLast(line, ',', "")).toString();
        if (str.length() > 0 && StringsKt.indexOf(str, '[', 0, false) != -1) {
            Locale locale = Locale.ROOT;
            // The search runs on a lowercased copy, so "[COLOR" matches too. Only the first
            // opening tag and the first closing tag are used.
            int iIndexOf$default = StringsKt.indexOf(str.toLowerCase(locale), "[color", 0, false);
            if (iIndexOf$default != -1) {
                int iIndexOf$default2 = StringsKt.indexOf(str.toLowerCase(locale), "[/color]", 0, false);
                if (iIndexOf$default2 > iIndexOf$default) {
                    // Everything from the opening tag through the end of the closing tag (8
                    // characters) is removed, including the coloured text. For example, "Sport
                    // [COLOR red]HD[/COLOR]" becomes "Sport " here and "Sport" after trimming.
                    CharSequence stripped = str.substring(0, iIndexOf$default) + str.substring(iIndexOf$default2 + 8);
                    // Trims characters up to and including spaces from both ends
                    int length = stripped.length() - 1;
                    int i = 0;
                    boolean z = false;
                    while (i <= length) {
                        // Any character at or below code 32 counts as blank. z switches from
                        // trimming the front to trimming the back once a non-blank character is
                        // found at the front.
                        boolean z2 = Intrinsics.compare(stripped.charAt(z ? length : i), 32) <= 0;
                        if (z) {
                            if (!z2) {
                                break;
                            } else {
                                length--;
                            }
                        } else if (z2) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    str = stripped.subSequence(i, length + 1).toString();
                }
            }
        }
        if (str.length() > 0) {
            meta.put(PlaylistTag.NAME, str);
        }
        // Attributes are scanned on the full original line, not just the title, so keys placed
        // before the comma are picked up.
        parseTagAttributes(line, meta);
    }

    public final void parseHttpOption(String line, Map<PlaylistTag, String> meta) {
        if (!StringsKt.contains(line, '=', false)) {
            return;
        }
        // With a limit of 2 the second part keeps the rest of the text, so a value may itself
        // contain further separators.
        List listSplitChars = StringsKt.split(StringsKt.trim(StringsKt.substringAfter(line, "", line)).toString(), new char[]{}, false, 2);
        List list = listSplitChars.size() >= 2 ? listSplitChars : null;
        if (list == null) {
            return;
        }
        String str = (String) list.get(0);
        String str2 = (String) list.get(1);
        String str3 = StringsKt.trim(str).toString();
        // Only these two keys are recognised. trimToNull can store a null value, and EnumMap
        // accepts that as a present key.
        if (Intrinsics.areEqual(str3, "http-user-agent")) {
            meta.put(PlaylistTag.USER_AGENT, JsonUtils.trimToNull(str2));
        } else if (Intrinsics.areEqual(str3, "http-referrer")) {
            meta.put(PlaylistTag.REFERRER, JsonUtils.trimToNull(str2));
        }
    }

    public final void parseKodiProp(String line, Map<PlaylistTag, String> meta) {
        if (!StringsKt.contains(line, '=', false)) {
            return;
        }
        // The key and value come from the text after the first ':'.
        List listSplitChars = StringsKt.split(StringsKt.trim(StringsKt.substringAfter(line, ':', line)).toString(), new char[]{}, false, 2);
        String str = (String) listSplitChars.get(0);
        String str2 = (String) listSplitChars.get(1);
        String str3 = StringsKt.trim(str).toString();
        // Switching on hashCode is followed by an equals check in each case, so a different key
        // that happens to share the hash is ignored.
        switch (str3.hashCode()) {
            case -1291213364:
                if (str3.equals("inputstream.adaptive.license_type")) {
                    meta.put(PlaylistTag.DRM_TYPE, JsonUtils.trimToNull(str2));
                    break;
                } else {
                    return;
                }
            case -778368842:
                // This key is recognised but stores nothing.
                str3.equals("inputstreamaddon");
                return;
            case 235433357:
                if (str3.equals("inputstream.adaptive.license_key")) {
                    if (!StringsKt.startsWith(str2, "http://", false) && !StringsKt.startsWith(str2, "https://", false)) {
                        meta.put(PlaylistTag.DRM_KEY, JsonUtils.trimToNull(str2));
                        return;
                    } else {
                        meta.put(PlaylistTag.DRM_URL, JsonUtils.trimToNull(str2));
                        return;
                    }
                }
                return;
            case 1290365046:
                if (str3.equals("inputstream.adaptive.manifest_type")) {
                    meta.put(PlaylistTag.MANIFEST_TYPE, JsonUtils.trimToNull(str2));
                    break;
                } else {
                    return;
                }
            case 1742553627:
                if (str3.equals("inputstream.adaptive.stream_headers")) {
                    meta.put(PlaylistTag.HTTP_HEADERS, JsonUtils.trimToNull(str2));
                    break;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    public final void parseTagAttributes(String line, Map<PlaylistTag, String> meta) {
        // Tokens come from a lowercased copy so lookups in tagIndex ignore case; tokens not in the
        // index are skipped.
        Sequence<String> tokens = StringsKt.splitToSequence(line.length() == 0 ? line : line.toLowerCase(Locale.getDefault()),
                new char[]{}, false, 0);
        Iterator<String> itIt = tokens.iterator();
        while (itIt.hasNext()) {
            String str2 = itIt.next();
            ArrayList<PlaylistTag> arrayList = tagIndex.getValue().get(str2);
            if (arrayList == null) {
                continue;
            }
            // The patterns come from the first tag in the list, which is the earliest declared tag
            // using that name.
            for (String pattern : CollectionsKt.first(arrayList).searchPatterns.getValue()) {
                // The search ignores case but runs on the original line, so the value keeps its
                // case. Only the first occurrence of the pattern is read.
                int start = StringsKt.indexOf(line, pattern, 0, true);
                String strCleanValue = null;
                if (start != -1) {
                    int length = pattern.length() + start;
                    // Quoted form: the value runs to the next '"'. For example, ' tvg-id="abc"'
                    // yields abc. An unclosed quote yields no value.
                    if (line.length() > length + 2 && line.charAt(length) == '"') {
                        length++;
                        int iIndexOfChar$default = StringsKt.indexOf(line, '"', length, false);
                        if (iIndexOfChar$default != -1) {
                            strCleanValue = JsonUtils.trimToNull(line.substring(length, iIndexOfChar$default));
                        }
                    } else if (line.length() > length + 1 && JsonUtils.isValueChar(line.charAt(length))) {
                        int end = length;
                        while (end < line.length() - 1 && JsonUtils.isValueChar(line.charAt(end + 1))) {
                            end++;
                        }
                        strCleanValue = JsonUtils.trimToNull(StringsKt.substring(line, new IntRange(length, end)));
                    }
                }
                if (strCleanValue != null) {
                    // The same value goes to every tag sharing the name, so "catchup" sets both
                    // HEAD_CATCHUP and CATCHUP.
                    for (PlaylistTag next : arrayList) {
                        meta.put(next, strCleanValue);
                    }
                }
            }
        }
    }

    /**
     * Parsing runs entirely inside this constructor and blocks on each include fetch. Readers are
     * taken in FIFO order, so included playlists are read after the current reader is exhausted.
     */
    public PlaylistParser(BufferedReader reader, ParseCallbacks callbacks) throws IOException {
        ConcurrentLinkedQueue<BufferedReader> queue = new ConcurrentLinkedQueue<>();
        queue.add(reader);
        while (true) {
            BufferedReader bufferedReader2 = queue.poll();
            if (bufferedReader2 == null) {
                return;
            }
            // Only the reader passed in counts as top level. The header branch below fires
            // onBlockEnd for it alone and never for included playlists.
            boolean zAreEqual = Intrinsics.areEqual(bufferedReader2, reader);
            // Each reader starts with an empty map, so leftover tags never carry from one reader
            // into the next.
            EnumMap<PlaylistTag, String> meta2 = new EnumMap<>(PlaylistTag.class);
            while (true) {
                String line = bufferedReader2.readLine();
                if (line == null) {
                    break;
                }
                if (line.length() == 0) {
                    continue;
                }
                // Lines starting with '#' only update the map and never reach the URL handling
                // below.
                if (line.charAt(0) == '#') {
                    if (StringsKt.startsWith(line, "", false)) {
                        if (zAreEqual) {
                            // The map is cleared before and after the header callback, so header
                            // attributes don't leak into channel metadata.
                            meta2.clear();
                            parseTagAttributes(line, meta2);
                            Function1 function1 = callbacks.onBlockEnd;
                            if (function1 != null) {
                                function1.invoke(meta2);
                            }
                            meta2.clear();
                        }
                    } else if (StringsKt.startsWith(line, "#EXTINF", false)) {
                        parseExtInf(line, meta2);
                    } else if (StringsKt.startsWith(line, "", false)) {
                        String groupTitle = JsonUtils.trimToNull(StringsKt.substringAfter(line, ':', line));
                        if (groupTitle != null) {
                            meta2.put(PlaylistTag.GROUP_TITLE, groupTitle);
                        }
                    } else if (StringsKt.startsWith(line, "", false)) {
                        parseHttpOption(line, meta2);
                    } else if (StringsKt.startsWith(line, "#KODIPROP:", false)) {
                        parseKodiProp(line, meta2);
                    } else if (StringsKt.startsWith(line, "#EXTHTTP:", false)) {
                        parseExtHttp(line, meta2);
                    }
                    continue;
                }
                boolean isInclude = false;
                for (String prefix : M3uParser.httpPrefixes) {
                    if (StringsKt.startsWith(line, prefix, false)) {
                        isInclude = true;
                        break;
                    }
                }
                // A URL line is an include candidate when the map says it is a playlist, or when
                // it has neither logo nor name. In the second case without a playlist type, the
                // stray metadata is simply discarded.
                if (isInclude && (isPlaylist(meta2) || (!meta2.containsKey(PlaylistTag.TVG_LOGO) && !meta2.containsKey(PlaylistTag.NAME)))) {
                    if (!isPlaylist(meta2)) {
                        meta2.clear();
                        continue;
                    }
                    try {
                        // Lets the IOException handler below compile; the fetch may throw it undeclared
                        if (false) {
                            throw (IOException) null;
                        }
                        // Blocking HTTP fetch of the include URL.
                        String str2 = HttpUtils.INSTANCE.fetchBody(line, new HttpUtils.RequestOptions(null, null, 1, null, 11));
                        // A body that passes the prefix check is queued as a further reader.
                        // Otherwise the user sees a message listing the collected metadata values.
                        if (StringsKt.startsWith(str2, "", false)) {
                            queue.add(new BufferedReader(new StringReader(str2)));
                        } else {
                            ChannelManager.instance.showMessage(null, "Incorrect include " + meta2.values(), null);
                        }
                    } catch (IOException unused2) {
                    } catch (Exception e) {
                        RequestScheduler.INSTANCE.reportError(e, null);
                    }
                    // Clearing here keeps the include's tags from attaching to the next channel.
                    meta2.clear();
                    continue;
                }
                boolean isStream = false;
                for (String prefix : M3uParser.streamPrefixes) {
                    if (StringsKt.startsWith(line, prefix, false)) {
                        isStream = true;
                        break;
                    }
                }
                // A stream URL emits a channel only when a NAME was collected. Without one, the
                // map is not cleared and its tags carry over to the following entry.
                if (isStream && meta2.containsKey(PlaylistTag.NAME)) {
                    if (!meta2.isEmpty()) {
                        String str3 = meta2.get(PlaylistTag.GROUP_TITLE);
                        // A group title containing ';' is split, and onChannel runs once per
                        // piece. GROUP_TITLE is overwritten with that piece on the same reused map
                        // before each call.
                        if (str3 != null && StringsKt.contains(str3, ';', false)) {
                            Sequence<String> groups = StringsKt.splitToSequence(str3, new char[]{}, false, 0);
                            Iterator<String> itIt = groups.iterator();
                            while (itIt.hasNext()) {
                                String str4 = itIt.next();
                                meta2.put(PlaylistTag.GROUP_TITLE, str4);
                                Function2 function22 = callbacks.onChannel;
                                if (function22 != null) {
                                    function22.invoke(meta2, line);
                                }
                            }
                        } else {
                            Function2 function2 = callbacks.onChannel;
                            if (function2 != null) {
                                function2.invoke(meta2, line);
                            }
                        }
                    }
                    meta2.clear();
                }
            }
        }
    }
}
