/*
 * Turns playlist text into VOD tree nodes, one line per call. Directive lines only feed tags into
 * the shared attributes map through the parser. A stream line that follows is classified as movie
 * or series and placed under the matching root, inside a group named by the provider. Series go
 * one level lower, under a per-show node, and the line is stored as a leaf carrying the gathered
 * tags. The map is cleared only when a leaf is added, so tags carry forward until a stream line
 * uses them.
 */
package app.iptv;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.content.NodeKind;
import app.dlna.VodItem;
import app.template.PlaylistParser;
import app.template.TitleParser;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ChannelProcessor extends Lambda<Unit> implements Function1<String, Unit> {
    public final TitleParser collector;
    /**
     * Tags gathered from directive lines since the last added item; the map is passed in, so it
     * persists across calls and is shared with the creator.
     */
    public final EnumMap<PlaylistParser.PlaylistTag, String> attributes;
    public final VodItem movieRoot;
    public final PlaylistParser parser;
    public final VodItem seriesRoot;

    public final PlaylistProvider source;
    /**
     * Scratch word list that the series branch fills from the title to look for season and episode
     * tokens.
     */
    public final ArrayList<String> lines;

    public ChannelProcessor(PlaylistParser parser, EnumMap<PlaylistParser.PlaylistTag, String> enumMap, PlaylistProvider iptvChannelProvider, VodItem vodItem, VodItem vodItem2, ArrayList<String> arrayList, TitleParser titleParser) {
        super(1);
        this.parser = parser;
        this.attributes = enumMap;
        this.source = iptvChannelProvider;
        this.movieRoot = vodItem;
        this.seriesRoot = vodItem2;
        this.lines = arrayList;
        this.collector = titleParser;
    }

    @Override
    public Unit invoke(String str) {
        // Blank lines are skipped and leave the gathered tags untouched.
        if (StringsKt.isBlank(str)) {
            return Unit.INSTANCE;
        }
        // Directive lines only add tags; nothing is built until a stream line arrives.
        if (str.charAt(0) == '#') {
            this.parser.parseLine(str, this.attributes);
            return Unit.INSTANCE;
        }
        boolean isStream = false;
        // Only lines starting with one of the stream prefixes (case-sensitive) count as entries;
        // any other text line is dropped and the tags stay.
        for (String prefix : M3uParser.streamPrefixes) {
            if (StringsKt.startsWith(str, prefix, false)) {
                isStream = true;
                break;
            }
        }
        if (!isStream) {
            return Unit.INSTANCE;
        }
        String str2 = this.attributes.get(PlaylistParser.PlaylistTag.NAME);
        // A stream line without a non-blank NAME tag adds nothing, and the tags are not cleared.
        if (str2 != null && !StringsKt.isBlank(str2)) {
            // first: movie, second: series
            Pair<Boolean, Boolean> classifyEntry;
            // Order of tests: path prefix first, then the TYPE tag, then the file extension, so a
            // line starting with "/series/" is a series even when TYPE says "movie".
            if (StringsKt.startsWith(str, "/movie/", false)) {
                classifyEntry = new Pair<>(Boolean.TRUE, Boolean.FALSE);
            } else if (StringsKt.startsWith(str, "/movies/", false)) {
                classifyEntry = new Pair<>(Boolean.TRUE, Boolean.FALSE);
            } else if (StringsKt.startsWith(str, "/series/", false)) {
                classifyEntry = new Pair<>(Boolean.FALSE, Boolean.TRUE);
            } else if (Intrinsics.areEqual(this.attributes.get(PlaylistParser.PlaylistTag.TYPE), "movie")) {
                classifyEntry = new Pair<>(Boolean.TRUE, Boolean.FALSE);
            } else if (Intrinsics.areEqual(this.attributes.get(PlaylistParser.PlaylistTag.TYPE), "series")) {
                classifyEntry = new Pair<>(Boolean.FALSE, Boolean.TRUE);
            } else {
                // The query string is cut off before the extension test, which ignores case, so
                // "/v/film.MKV?t=1" is tested as "/v/film.MKV".
                String path = StringsKt.substringBefore(str, "?", str);
                boolean hasMovieExtension = false;
                for (String extension : M3uParser.videoExtensions) {
                    if (StringsKt.endsWith(path, extension, true)) {
                        hasMovieExtension = true;
                        break;
                    }
                }
                if (hasMovieExtension) {
                    classifyEntry = new Pair<>(Boolean.TRUE, Boolean.FALSE);
                } else {
                    // Neither movie nor series: the line is dropped and the tags are kept for the
                    // next line.
                    classifyEntry = new Pair<>(Boolean.FALSE, Boolean.FALSE);
                }
            }
            boolean movie = classifyEntry.getFirst();
            boolean series = classifyEntry.getSecond();
            if (movie || series) {
                // When the provider returns no group title, the item goes straight under the movie
                // or series root.
                String groupTitle = this.source.getGroupTitle(this.attributes);
                String normalizeLogo = app.http.JsonUtils.trimToNull(this.attributes.get(PlaylistParser.PlaylistTag.TVG_LOGO));
                String title = StringsKt.trim(this.attributes.get(PlaylistParser.PlaylistTag.NAME)).toString();
                // A trimmed title such as "EN | Heat" has '|' at index 3, so its first four
                // characters are dropped and it becomes "Heat"; titles of five characters or fewer
                // are kept whole.
                if (StringsKt.contains(title, '|', false) && title.length() > 5 && title.charAt(3) == '|') {
                    title = StringsKt.trim(title.substring(4)).toString();
                }
                VodItem vodItem = movie ? this.movieRoot : this.seriesRoot;
                // Groups are matched by exact title with a linear scan, so all entries sharing a
                // group title land in one node, created on first use.
                if (groupTitle != null && movie) {
                    VodItem vodItem2 = null;
                    Iterator<VodItem> it = this.movieRoot.children.iterator();
                    while (it.hasNext()) {
                        VodItem child = it.next();
                        if (Intrinsics.areEqual(child.info.title, groupTitle)) {
                            vodItem2 = child;
                            break;
                        }
                    }
                    if (vodItem2 == null) {
                        vodItem2 = new VodItem(this.movieRoot, NodeKind.Group);
                        vodItem2.setTitle(groupTitle);
                        this.movieRoot.children.add(vodItem2);
                    }
                    vodItem = vodItem2;
                } else if (groupTitle != null && series) {
                    VodItem vodItem3 = null;
                    Iterator<VodItem> it2 = this.seriesRoot.children.iterator();
                    while (it2.hasNext()) {
                        VodItem child = it2.next();
                        if (Intrinsics.areEqual(child.info.title, groupTitle)) {
                            vodItem3 = child;
                            break;
                        }
                    }
                    if (vodItem3 == null) {
                        vodItem3 = new VodItem(this.seriesRoot, NodeKind.Group);
                        vodItem3.setTitle(groupTitle);
                        this.seriesRoot.children.add(vodItem3);
                    }
                    vodItem = vodItem3;
                }
                int season = 0;
                int episode = 0;
                if (series) {
                    // tokens like "S01" / "E05" carry season and episode numbers
                    app.text.Tokens.splitWords(title, this.lines);
                    Iterator<String> it3 = this.lines.iterator();
                    while (it3.hasNext()) {
                        String next = it3.next();
                        int length = next.length();
                        // A word counts when it is two to four characters long and everything
                        // after its first letter is digits. "S01" sets season 1 and "E05" sets
                        // episode 5, and each is cut from the title, so "Show S01 E05" becomes
                        // "Show". A later token overwrites an earlier one, and a zero such as
                        // "S00" sets the number but stays in the title.
                        if (2 <= length && length < 5 && app.text.Digits.isDigits(next.substring(1))) {
                            char lowerCase = Character.toLowerCase(next.charAt(0));
                            if (lowerCase == 's') {
                                season = Integer.parseInt(next.substring(1));
                                if (season > 0) {
                                    title = StringsKt.trim(StringsKt.replace(title, next, "", false)).toString();
                                }
                            } else if (lowerCase == 'e') {
                                episode = Integer.parseInt(next.substring(1));
                                if (episode > 0) {
                                    title = StringsKt.trim(StringsKt.replace(title, next, "", false)).toString();
                                }
                            }
                        }
                    }
                    // Episodes are grouped by their cleaned title under the group or root; a new
                    // show node takes its poster from the episode that creates it.
                    VodItem showGroup = null;
                    Iterator<VodItem> it4 = vodItem.children.iterator();
                    while (it4.hasNext()) {
                        VodItem child = it4.next();
                        if (Intrinsics.areEqual(child.info.title, title)) {
                            showGroup = child;
                            break;
                        }
                    }
                    if (showGroup == null) {
                        showGroup = new VodItem(vodItem, NodeKind.Group);
                        showGroup.setTitle(title);
                        showGroup.info.posterUrl = normalizeLogo;
                        vodItem.children.add(showGroup);
                    }
                    vodItem = showGroup;
                }
                // The leaf carries the stream itself; season and episode stay 0 for movies.
                VodItem vodItem4 = new VodItem(vodItem, NodeKind.Show);
                vodItem4.setTitle(title);
                // Season, episode and poster are set after applyTo, so they replace anything it
                // may have written to those fields.
                this.collector.applyTo(vodItem4.info, 0);
                vodItem4.info.seasonNumber = season;
                vodItem4.info.episodeNumber = episode;
                vodItem4.info.posterUrl = normalizeLogo;
                vodItem4.streamUrl = StringsKt.trim(str).toString();
                // Each optional tag is copied into extras under a short key; the map is created
                // lazily on the first tag that is present.
                String str3 = this.attributes.get(PlaylistParser.PlaylistTag.USER_AGENT);
                if (str3 != null) {
                    if (vodItem4.extras == null) {
                        vodItem4.extras = new HashMap<>();
                    }
                    Map<String, String> map = vodItem4.extras;
                    if (map != null) {
                        map.put("ua", str3);
                    }
                }
                String str4 = this.attributes.get(PlaylistParser.PlaylistTag.REFERRER);
                if (str4 != null) {
                    if (vodItem4.extras == null) {
                        vodItem4.extras = new HashMap<>();
                    }
                    Map<String, String> map2 = vodItem4.extras;
                    if (map2 != null) {
                        map2.put("ref", str4);
                    }
                }
                String str5 = this.attributes.get(PlaylistParser.PlaylistTag.MANIFEST_TYPE);
                if (str5 != null) {
                    if (vodItem4.extras == null) {
                        vodItem4.extras = new HashMap<>();
                    }
                    Map<String, String> map3 = vodItem4.extras;
                    if (map3 != null) {
                        map3.put("m-t", str5);
                    }
                }
                String str6 = this.attributes.get(PlaylistParser.PlaylistTag.DRM_TYPE);
                if (str6 != null) {
                    if (vodItem4.extras == null) {
                        vodItem4.extras = new HashMap<>();
                    }
                    Map<String, String> map4 = vodItem4.extras;
                    if (map4 != null) {
                        map4.put("d-t", str6);
                    }
                }
                String str7 = this.attributes.get(PlaylistParser.PlaylistTag.DRM_URL);
                if (str7 != null) {
                    if (vodItem4.extras == null) {
                        vodItem4.extras = new HashMap<>();
                    }
                    Map<String, String> map5 = vodItem4.extras;
                    if (map5 != null) {
                        map5.put("d-u", str7);
                    }
                }
                String str8 = this.attributes.get(PlaylistParser.PlaylistTag.DRM_KEY);
                if (str8 != null) {
                    if (vodItem4.extras == null) {
                        vodItem4.extras = new HashMap<>();
                    }
                    Map<String, String> map6 = vodItem4.extras;
                    if (map6 != null) {
                        map6.put("d-k", str8);
                    }
                }
                // Clearing here ends this entry's tag scope, so the next directive lines start a
                // fresh set.
                vodItem.children.add(vodItem4);
                this.attributes.clear();
            }
        }
        return Unit.INSTANCE;
    }
}
