/*
 * Splits a raw programme title into a clean title, a subtitle, season and episode numbers, a part
 * number, a year, a kind code and extra tags. applyTo loads these fields from an Episode or an
 * Epg, runs parseTitle, and writes the results back onto the same object. parseTitle strips
 * entities, a leading kind prefix and a "(N+)" or "[N+]" marker, then reads the tokens after the
 * first one. It then splits what is left of the title into sentences, marks which to drop, rejoins
 * the rest with ". " and calls cleanTitle. The three parsing methods read and write the same
 * instance fields and reuse the same work lists, so an instance holds only one parse at a time.
 */
package app.template;

import kotlin.text.StringsKt;
import kotlin.Lazy;
import app.content.Episode;
import app.episodes.EpisodeHelper;
import app.epg3.Epg;
import app.playback.AnalyticsLog;
import app.playback.LookupTables;
import app.settings.MsgPackUtils;
import app.settings.StringUtils;
import app.settings.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class TitleParser {
    /**
     * Filled by Tokens.splitTokens in parseTitle; the first token becomes the title and the rest
     * are read for numbers or subtitle text.
     */
    public final List<String> tokens = new ArrayList<>();
    /**
     * Sentences of the title, filled by splitSentences. The words pass may rewrite entries in
     * place, and joinSkipping later rejoins them.
     */
    public final List<String> words = new ArrayList<>();
    /**
     * Reused by joinSkipping for each parse, so rebuilding the title does not allocate a new
     * buffer.
     */
    public final StringBuilder builder = new StringBuilder(1000);
    /**
     * Indices in words that joinSkipping leaves out. It is cleared at the start of the words pass,
     * and the quoted-subtitle check reads its size.
     */
    public final Set<Integer> skipIndices = new HashSet<>();
    /**
     * Indices in words whose text is cut back to before the last comma once the words pass ends. A
     * word is added when it carried a number but also other words that must stay in the title.
     */
    public final Set<Integer> commaIndices = new HashSet<>();
    /**
     * Maps a word index to how many trailing space-separated pieces to cut from it, either 1 or 2,
     * after a trailing "eN" or "sN eN" code has been read.
     */
    public final Map<Integer, Integer> trimCounts = new HashMap<>();
    /**
     * Shared word buffer for splitWords and splitInto. In the words pass, checkDash records that
     * it already holds the current sentence's words, so later checks skip splitting again.
     */
    public final List<String> scratch = new ArrayList<>();
    /**
     * Extra category labels collected during one parse. applyTo clears it first, and for an Epg it
     * merges the labels into the categories list.
     */
    public final List<String> tags = new ArrayList<>();

    /**
     * The case-insensitive order makes contains match a whole sentence such as "Прямой эфир" in
     * any letter case. A match adds the "live" tag and drops the sentence.
     */
    public static final Set<String> liveMarkers = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    static {
        liveMarkers.addAll(Arrays.asList(
                "прямая трансляция",
                "прямой эфир"
        ));
    }

    /**
     * A sentence equal to one of these in any case is dropped from the title without adding a tag.
     */
    public static final Set<String> premiereMarkers = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    static {
        premiereMarkers.addAll(Arrays.asList(
                "премьера"
        ));
    }

    public String title;
    public String subtitle;
    public int season;
    public int episode;
    public int part;
    public int year;
    public int kind;
    /**
     * Fallback kind that applyTo derives from sourceType. Most detections of a season, episode or
     * subtitle set kind to this value, unless a title prefix has already set both kind and
     * defaultKind.
     */
    public int defaultKind;

    /**
     * Keys are three-character prefixes such as "т/с" read from the start of a title. A matching
     * prefix sets both kind and defaultKind to the mapped code.
     */
    public static final Map<String, Integer> kindCodes;

    static {
        kindCodes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        kindCodes.put("х/ф", 1);
        kindCodes.put("т/с", 2);
        kindCodes.put("д/с", 2);
        kindCodes.put("д/ф", 1);
        kindCodes.put("м/с", 5);
    }

    public final void parseTitle() {
        // strip quote entities and normalize spaces
        while (true) {
            final int i = title.indexOf("&quot;");
            if (i == -1)
                break;
            // Removes every occurrence. 6 is the length of "&quot;".
            title = title.substring(0, i) + title.substring(i + 6);
        }
        // A no-break space becomes a plain space so that later checks for " серия", " с" and
        // similar suffixes also match.
        if (StringsKt.contains(title, '\u00A0', false)) {
            title = StringsKt.replace(title, '\u00A0', ' ', false);
        }
        if (StringsKt.contains(title, ' ', false)) {
            // The replacement ignores letter case, so any casing of the phrase becomes "ЧМ".
            title = StringsKt.replace(title, "чемпионат мира", "ЧМ", true);
        }
        // parse type
        if (title.length() > 4) {
            final char ch = title.charAt(3);
            if (title.charAt(1) == '/' && (ch == ' ' || ch == ':')) {
                final String key = title.substring(0, 3).toLowerCase();
                final Integer k = kindCodes.get(key);
                if (k != null) {
                    kind = defaultKind = k;
                    title = title.substring(4).trim();
                }
            }
        }
        // process parts
        String part = null;
        // "(16+)" is tried first: open is the last "(" before "+)", and the digits between them
        // are removed from the title along with the brackets. For "Show (16+)" the part is "16"
        // and the title becomes "Show ". When this fails, the same is tried with "[16+]".
        int i = title.indexOf("+)");
        final int open = i > 0 ? title.lastIndexOf("(", i) : -1;
        // The check open > 0 means a bracket at index 0 is not accepted, so a title that is only
        // "(16+)" is left unchanged.
        if (open > 0 && app.text.Digits.isDigits(part = title.substring(open + 1, i))) {
            title = title.substring(0, open) + title.substring(i + 2);
        } else {
            part = null;
            i = title.indexOf("+]");
            if (i > 0) {
                int j = title.lastIndexOf("[", i);
                if (j > 0) {
                    part = title.substring(j + 1, i);
                    if (app.text.Digits.isDigits(part)) {
                        title = title.substring(0, j) + title.substring(i + 2);
                    } else {
                        part = null;
                    }
                }
            }
        }
        // The parsed number ends up in Epg.minAge through applyTo. A token such as "16+" in the
        // loop below can also set it.
        if (part != null)
            this.part = app.http.JsonUtils.parseInt(part, 0);
        // split title to tokens
        app.text.Tokens.splitTokens(title, tokens);
        // An empty token list makes get(0) throw; applyTo catches and logs this, so the fields
        // keep whatever was set before the throw.
        title = tokens.get(0);
        for (int j = 1; j < tokens.size(); j++) {
            final String s = tokens.get(j);

            // A two- or three-character token that starts with a digit and ends in '+', such as
            // "12+", gives part 12.
            if (s.length() >= 2 && s.length() <= 3 && s.charAt(s.length() - 1) == '+' && app.text.Digits.isDigit(s.charAt(0))) {
                this.part = app.http.JsonUtils.parseInt(s.substring(0, s.length() - 1), 0);
            } else if (s.contains(" серия")) {
                parseEpisodeText(s);
            } else if (s.length() == 6 && Character.toLowerCase(s.charAt(0)) == 's' && Character.toLowerCase(s.charAt(3)) == 'e' && app.text.Digits.isDigit(s.charAt(1)) && app.text.Digits.isDigit(s.charAt(4))) {
                season = app.http.JsonUtils.parseInt(s.substring(1, 3), 0);
                episode = app.http.JsonUtils.parseInt(s.substring(4, 6), 0);
                break;
            } else if (s.length() == 5 && Character.toLowerCase(s.charAt(0)) == 's' && Character.toLowerCase(s.charAt(2)) == 'e' && app.text.Digits.isDigit(s.charAt(1)) && app.text.Digits.isDigit(s.charAt(3))) {
                season = app.http.JsonUtils.parseInt(s.substring(1, 2), 0);
                episode = app.http.JsonUtils.parseInt(s.substring(3, 5), 0);
                break;
            } else if (s.contains(" серии")) {
                kind = defaultKind;
                int start = -1;
                for (int k = 0; k < s.length(); k++) {
                    final char ch = s.charAt(k);
                    if (start == -1 && ch >= '0' && ch <= '9') {
                        start = k;
                        continue;
                    }
                    if (start != -1 && (ch < '0' || ch > '9')) {
                        episode = app.http.JsonUtils.parseInt(s.substring(start, k), 0);
                        break;
                    }
                }
            } else if (s.startsWith("с.") && s.length() > 2 && app.text.Digits.isDigit(s.charAt(2))) {
                final ArrayList<String> listTmp = new ArrayList<>(2);
                app.text.Tokens.splitWords(s, listTmp);
                if (listTmp.size() == 2 && app.text.Digits.isDigits(listTmp.get(1))) {
                    episode = app.http.JsonUtils.parseInt(listTmp.get(1), 0);
                }
            } else if (s.length() == 4 && app.text.Digits.isDigits(s) && (s.startsWith("19") || s.startsWith("2"))) {
                year = app.http.JsonUtils.parseInt(s, 0);
            } else {
                kind = defaultKind;
                if (subtitle == null) {
                    subtitle = s;
                } else {
                    subtitle = StringUtils.appendThree(new StringBuilder(), subtitle, ", ", s);
                }
            }
        }
        // When an episode is known but there is still no subtitle, a title such as "City - Night"
        // is split at its first '-' that has a space after it, giving title "City" and subtitle
        // "Night". A '-' at index 0 or at the end of the title is ignored.
        if (!(episode <= 0 || subtitle != null)) {
            final int j = title.indexOf('-');
            if (j > 0 && j < title.length() - 1 && title.charAt(j + 1) == ' ') {
                subtitle = title.substring(j + 1).trim();
                title = title.substring(0, j).trim();
            }
        }
        // split title on words
        final String str = title.replace(',', '.');
        app.text.Tokens.splitSentences(str, words);
        // words pass
        skipIndices.clear();
        commaIndices.clear();
        trimCounts.clear();
        for (int j = 0; j < words.size(); j++) {
            String str1 = words.get(j);

            // Each branch below runs only while skip is false, so the first rule that claims a
            // sentence wins. A skipped sentence is left out of the rebuilt title.
            boolean skip = premiereMarkers.contains(str1) || str1.isEmpty();
            if (!skip) {
                if (liveMarkers.contains(str1)) {
                    if (!tags.contains("live"))
                        tags.add("live");
                    skip = true;
                }
            }
            if (!skip) {
                if (str1.startsWith("Прямая трансляция из ") || str1.startsWith("Трансляция из ")) {
                    skip = true;
                    if (!tags.contains("live"))
                        tags.add("live");
                }
            }
            if (!skip) {
                // "Премьера в ..." is dropped only when the title has more than one sentence, so
                // this rule alone cannot empty the title.
                if (words.size() > 1 && (str1.startsWith("Премьера в "))) {
                    skip = true;
                }
            }
            if (!skip) {
                // The character after " серия" must be whitespace, or the sentence must end there.
                // The offset 6 is the length of " серия". The sentence is dropped only if an
                // episode was found and it is not the first sentence, so the title keeps its lead
                // text.
                if (episode == 0 && str1.contains(" серия") && (str1.endsWith(" серия") || kotlin.text.CharsKt.isWhitespace(str1.charAt(str1.indexOf(" серия") + 6)))) {
                    parseEpisodeText(str1);
                    skip = episode > 0 && j > 0;
                }
            }
            // set once scratch already holds the words of str1
            boolean checkDash = false;
            if (!skip) {
                // For "5 я серии ..." the digits before "я" become the episode. If more than six
                // words remain, the last six are cut off and the rest replaces the sentence.
                // Otherwise the whole sentence is dropped. checkDash is reset after the rewrite
                // because scratch no longer matches str1.
                if (episode == 0 && str1.contains(" серии")) {
                    checkDash = true;
                    app.text.Tokens.splitWords(str1, scratch);
                    final int i1 = scratch.indexOf("серии");
                    if (i1 > 0 && scratch.get(i1 - 1).equals("я")) {
                        if (i1 > 1 && app.text.Digits.isDigits(scratch.get(i1 - 2))) {
                            kind = defaultKind;
                            episode = app.http.JsonUtils.parseInt(scratch.get(i1 - 2), 0);
                            if (scratch.size() > 6) {
                                // drop the last six words
                                for (int k = 0; k < 6; k++) {
                                    scratch.remove(scratch.size() - 1);
                                }
                                final String joined;
                                if (scratch.size() == 0) {
                                    joined = "";
                                } else if (scratch.size() == 1) {
                                    joined = scratch.get(0);
                                } else if (scratch.size() == 2) {
                                    joined = scratch.get(0) + " " + scratch.get(1);
                                } else {
                                    final StringBuilder sb = new StringBuilder(50);
                                    for (String w : scratch) {
                                        if (sb.length() > 0) {
                                            sb.append(' ');
                                        }
                                        sb.append(w);
                                    }
                                    joined = sb.toString();
                                }
                                str1 = joined.trim();
                                words.set(j, str1);
                                checkDash = false;
                            } else {
                                skip = true;
                            }
                        }
                    } else if (i1 > 0 && app.text.Digits.isDigits(scratch.get(i1 - 1))) {
                        kind = defaultKind;
                        episode = app.http.JsonUtils.parseInt(scratch.get(i1 - 1), 0);
                        skip = true;
                    }
                }
            }
            // Reads "N эп" at the end of a sentence. For ["Show", "3", "эп"], i1 is 2, so episode
            // is 3 and the sentence is kept but queued for comma trimming. A bare "3 эп" (i1 == 1)
            // is dropped instead. The " сез" block below reads a season the same way.
            if (!skip && str1.endsWith(" эп")) {
                if (!checkDash) app.text.Tokens.splitWords(str1, scratch);
                final int i1 = scratch.size() - 1;
                if (i1 > 0 && app.text.Digits.isDigits(scratch.get(i1 - 1))) {
                    skip = i1 == 1;
                    if (!skip) {
                        commaIndices.add(j);
                    }
                    kind = defaultKind;
                    episode = app.http.JsonUtils.parseInt(scratch.get(i1 - 1), 0);
                }
                checkDash = true;
            }
            if (!skip && str1.endsWith(" сез")) {
                if (!checkDash) app.text.Tokens.splitWords(str1, scratch);
                final int i1 = scratch.size() - 1;
                if (i1 > 0 && app.text.Digits.isDigits(scratch.get(i1 - 1))) {
                    skip = i1 == 1;
                    if (!skip) {
                        commaIndices.add(j);
                    }
                    kind = defaultKind;
                    season = app.http.JsonUtils.parseInt(scratch.get(i1 - 1), 0);
                }
                checkDash = true;
            }
            // "5 с" alone sets episode 5 and drops the sentence. The longer form ["2", "с", "н",
            // "7", "с"] sets season 2 and episode 7, and is dropped only when those five words
            // make up the whole sentence.
            if (!skip && episode == 0 && str1.endsWith(" с")) {
                if (!checkDash) app.text.Tokens.splitWords(str1, scratch);
                final int i1 = scratch.size() - 1;
                if (i1 > 0 && app.text.Digits.isDigits(scratch.get(i1 - 1))) {
                    if (i1 == 1) {
                        skip = true;
                        kind = defaultKind;
                        episode = app.http.JsonUtils.parseInt(scratch.get(i1 - 1), 0);
                    } else if (i1 >= 4 && scratch.get(i1 - 2).equalsIgnoreCase("н") && (scratch.get(i1 - 3).equalsIgnoreCase("с")) && app.text.Digits.isDigits(scratch.get(i1 - 4))) {
                        skip = i1 == 4;
                        season = app.http.JsonUtils.parseInt(scratch.get(i1 - 4), 0);
                        kind = defaultKind;
                        episode = app.http.JsonUtils.parseInt(scratch.get(i1 - 1), 0);
                        if (!skip) {
                            commaIndices.add(j);
                        }
                    }
                }
                checkDash = true;
            }
            // "Сезон 3" sets season 3. The sentence is dropped only when it has exactly those two
            // words; otherwise the number is read but the text stays in the title.
            if (!skip && season == 0 && str1.startsWith("Сезон ")) {
                if (!checkDash) app.text.Tokens.splitWords(str1, scratch);
                if (scratch.size() >= 2 && app.text.Digits.isDigits(scratch.get(1))) {
                    kind = defaultKind;
                    season = app.http.JsonUtils.parseInt(scratch.get(1), 0);
                    skip = scratch.size() == 2;
                }
                checkDash = true;
            }
            // Only a two-word sentence such as "3 сезон" counts; it sets season 3 and is dropped.
            if (!skip && season == 0 && str1.endsWith(" сезон")) {
                if (!checkDash) app.text.Tokens.splitWords(str1, scratch);
                if (scratch.size() == 2 && app.text.Digits.isDigits(scratch.get(0))) {
                    kind = defaultKind;
                    season = app.http.JsonUtils.parseInt(scratch.get(0), 0);
                    skip = true;
                }
                checkDash = true;
            }
            // Reached only when the earlier " с" rule did not drop the sentence and no season is
            // known yet. For three words such as "3 4 с", episode becomes 3, subtitle becomes
            // "3-4", and the sentence is dropped.
            if (!skip && season == 0 && str1.endsWith(" с")) {
                if (!checkDash) app.text.Tokens.splitWords(str1, scratch);
                if (scratch.size() == 2 && app.text.Digits.isDigits(scratch.get(0))) {
                    kind = defaultKind;
                    episode = app.http.JsonUtils.parseInt((String) MsgPackUtils.listFromEnd(scratch, 2), 0);
                    skip = true;
                } else if (scratch.size() == 3 && app.text.Digits.isDigits(scratch.get(0)) && app.text.Digits.isDigits(scratch.get(1))) {
                    kind = defaultKind;
                    episode = app.http.JsonUtils.parseInt(scratch.get(0), 0);
                    subtitle = scratch.get(0) + "-" + scratch.get(1);
                    skip = true;
                }
                checkDash = true;
            }
            // Scans every word, so a sentence like "Show 2 сезон 5 с" sets season 2 and episode 5.
            // The sentence is never dropped here, so its text stays in the title.
            if (!skip && season == 0 && str1.contains(" сезон")) {
                if (!checkDash) app.text.Tokens.splitWords(str1, scratch);
                for (int k = 0; k < scratch.size(); k++) {
                    final String s = scratch.get(k);
                    if (k > 0 && s.equals("сезон") && app.text.Digits.isDigits(scratch.get(k - 1))) {
                        kind = defaultKind;
                        season = app.http.JsonUtils.parseInt(scratch.get(k - 1), 0);
                    }
                    if (k == scratch.size() - 1 && s.equals("с") && app.text.Digits.isDigits(scratch.get(k - 1))) {
                        kind = defaultKind;
                        episode = app.http.JsonUtils.parseInt(scratch.get(k - 1), 0);
                    }
                }
                checkDash = true;
            }
            // skipIndices.size() < j holds only when some earlier sentence was kept. So a quoted
            // sentence becomes the subtitle only if the title would still have text left.
            if (!skip && j > 0 && skipIndices.size() < j) {
                if (str1.startsWith("- \"") && str1.endsWith("\"")) {
                    final String s = str1.substring(3, str1.length() - 1).trim();
                    if (!s.isEmpty()) {
                        kind = defaultKind;
                        subtitle = s;
                        skip = true;
                    }
                } else if (str1.startsWith("- «") && str1.endsWith("»")) {
                    final String s = str1.substring(3, str1.length() - 1).trim();
                    if (!s.isEmpty()) {
                        kind = defaultKind;
                        subtitle = s;
                        skip = true;
                    }
                } else if (str1.length() == 1 && str1.charAt(0) == '\"') {
                    skip = true;
                } else if (str1.startsWith("\"") && str1.endsWith("\"")) {
                    final String s = str1.substring(1, str1.length() - 1).trim();
                    if (!s.isEmpty()) {
                        kind = defaultKind;
                        subtitle = s;
                        skip = true;
                    }
                } else if (str1.startsWith("«") && str1.endsWith("»")) {
                    final String s = str1.substring(1, str1.length() - 1).trim();
                    if (!s.isEmpty()) {
                        kind = defaultKind;
                        subtitle = s;
                        skip = true;
                    }
                }
            }
            // Runs only when no season or episode has been found and the sentence ends in a digit.
            // For "Show s2 e5", the last piece "e5" gives episode 5; with three or more pieces,
            // "s2" also gives season 2, and trimCounts records 2 so both codes are cut off later.
            if (!skip && episode == 0 && season == 0 && app.text.Digits.isDigit(str1.charAt(str1.length() - 1))) {
                if (!checkDash) app.text.Tokens.splitWords(str1, scratch);
                final String s = (String) MsgPackUtils.listFromEnd(scratch, 1);
                if (s.length() >= 2 && Character.toLowerCase(s.charAt(0)) == 'e' && app.text.Digits.isDigit(s.charAt(1))) {
                    episode = app.http.JsonUtils.parseInt(s.substring(1), 0);
                    trimCounts.put(j, 1);
                    if (scratch.size() >= 3) {
                        final String ss = (String) MsgPackUtils.listFromEnd(scratch, 2);
                        if (ss.length() >= 2 && Character.toLowerCase(ss.charAt(0)) == 's' && app.text.Digits.isDigit(ss.charAt(1))) {
                            season = app.http.JsonUtils.parseInt(ss.substring(1), 0);
                            trimCounts.put(j, 2);
                        }
                    }
                } else if (s.length() >= 4 && Character.toLowerCase(s.charAt(0)) == 's' && app.text.Digits.isDigit(s.charAt(1)) && app.text.Digits.isDigit(s.charAt(s.length() - 1)) && (s.contains("e") || s.contains("E"))) {
                    final int ei = Math.max(s.indexOf('e'), s.indexOf('E'));
                    season = app.http.JsonUtils.parseInt(s.substring(1, ei), 0);
                    episode = app.http.JsonUtils.parseInt(s.substring(ei + 1), 0);
                    trimCounts.put(j, 1);
                }
            }
            if (skip)
                skipIndices.add(j);
        }
        // Cuts each flagged sentence back to the text before its last comma. A sentence with no
        // comma is left unchanged.
        if (!commaIndices.isEmpty()) {
            for (Integer j : commaIndices) {
                final String s = words.get(j);
                final int i1 = s.lastIndexOf(',');
                if (i1 != -1) {
                    words.set(j, s.substring(0, i1).trim());
                }
            }
        }
        // Each pass removes the last space-separated piece. With a count of 2, "Show s2 e5"
        // becomes "Show s2" and then "Show".
        if (!trimCounts.isEmpty()) {
            for (Map.Entry<Integer, Integer> ent : trimCounts.entrySet()) {
                for (int k = 0; k < ent.getValue(); k++) {
                    final String s = words.get(ent.getKey());
                    final int i1 = s.lastIndexOf(' ');
                    if (i1 != -1) {
                        words.set(ent.getKey(), s.substring(0, i1).trim());
                    }
                }
            }
        }
        // Kept sentences are rejoined with ". ", for example ["A", "B", "C"] with index 1 skipped
        // gives "A. C".
        title = joinSkipping(words, skipIndices, builder, ". ");
        // clean title
        cleanTitle();
    }

    /**
     * Callers pass a string that contains " серия". Without it, k is -1 and substring throws.
     */
    public final void parseEpisodeText(final String s) {
        final int i = s.indexOf('"');
        final int j = s.lastIndexOf('"');
        // Text between the first and last double quote becomes the subtitle. Without quotes, the
        // whole string is used as the subtitle unless it starts with a digit.
        if (i != -1 && j != -1 && i < j) {
            kind = defaultKind;
            subtitle = s.substring(i + 1, j);
        } else {
            final char ch = s.charAt(0);
            if (ch < '0' || ch > '9') {
                subtitle = s;
            }
        }
        final int k = s.indexOf(" серия");
        String name = s.substring(0, k);
        // Strips an ordinal ending so the number is directly at the end: "Show 12-я" and "Show
        // 12я" both become "Show 12".
        if (name.endsWith("-я")) {
            name = name.substring(0, name.length() - 2);
        } else if (name.length() > 1 && name.charAt(name.length() - 1) == 'я' && app.text.Digits.isDigit(name.charAt(name.length() - 2))) {
            name = name.substring(0, name.length() - 1);
        }
        if (!name.isEmpty()) {
            // The digits at the end of name are collected backwards and parsed, so "Show 12" gives
            // episode 12.
            if (app.text.Digits.isDigit(name.charAt(name.length() - 1))) {
                int m = name.length() - 1;
                while (m >= 0) {
                    final char ch = name.charAt(m);
                    if (ch >= '0' && ch <= '9')
                        m--;
                    else
                        break;
                }
                kind = defaultKind;
                episode = app.http.JsonUtils.parseInt(name.substring(m + 1), 0);
            }
        }
        // Fallback subtitle: for "3 серия - Meeting", no subtitle was set because the string
        // starts with a digit. The last piece after splitting on '-' is " Meeting", which starts
        // with a space, so the subtitle becomes "Meeting".
        if (subtitle == null && s.indexOf('-') > 0) {
            app.text.Tokens.splitInto(s, '-', scratch);
            if (scratch.size() >= 1) {
                final String str = (String) MsgPackUtils.listFromEnd(scratch, 1);
                if (str.startsWith(" "))
                    subtitle = str.trim();
            }
        }
    }

    public final void cleanTitle() {
        // Requires exactly two double quotes, the first at index 0. A fully quoted title loses
        // both quotes. For "\"Show\" evening", the quoted part and the rest are joined with one
        // space, giving "Show evening".
        if (!title.isEmpty() && title.charAt(0) == '\"' && app.text.Tokens.countOf('\"', title) == 2) {
            if (title.charAt(title.length() - 1) == '\"')
                title = title.substring(1, title.length() - 1).trim();
            else {
                final int i = title.indexOf('\"', 1);
                if (i != -1) {
                    final String s1 = title.substring(1, i).trim();
                    final String s2 = title.substring(i + 1);
                    if (s2.startsWith(" ")) {
                        title = ViewUtils.concatBuilder(s1, " ").append(s2.trim()).toString().trim();
                    } else {
                        title = new StringBuilder().append(s1).append(s2.trim()).toString().trim();
                    }
                }
            }
        }
        // The same unwrapping for «...», applied only when the title holds a single '«' and starts
        // with it.
        if (!title.isEmpty() && title.charAt(0) == '«' && app.text.Tokens.countOf('«', title) == 1) {
            if (title.charAt(title.length() - 1) == '»')
                title = title.substring(1, title.length() - 1).trim();
            else {
                final int i = title.indexOf('»', 1);
                if (i != -1) {
                    final String s1 = title.substring(1, i).trim();
                    final String s2 = title.substring(i + 1);
                    if (s2.startsWith(" ")) {
                        title = ViewUtils.concatBuilder(s1, " ").append(s2.trim()).toString().trim();
                    } else {
                        title = new StringBuilder().append(s1).append(s2.trim()).toString().trim();
                    }
                }
            }
        }
        // Only one trailing dash is removed, while the loop below keeps removing trailing periods,
        // so "Show.." becomes "Show".
        if (title.length() > 0 && title.charAt(title.length() - 1) == '-') {
            title = title.substring(0, title.length() - 1).trim();
        }
        while (!title.isEmpty() && title.charAt(title.length() - 1) == '.') {
            title = title.substring(0, title.length() - 1).trim();
        }
        // A subtitle that only repeats the title, ignoring letter case, is dropped.
        if (title.equalsIgnoreCase(subtitle))
            subtitle = null;
    }

    /**
     * Resets the fields that the source may not supply; for an Episode, part and year are always
     * left at 0. sourceType 1 or 2 gives defaultKind 2, 4 and 5 are used as they are, and any
     * other value gives 3.
     */
    public void applyTo(final Object source, int sourceType) {
        kind = 0;
        part = 0;
        year = 0;
        int kindForType = sourceType;
        if (sourceType == 1 || sourceType == 2) {
            kindForType = 2;
        } else if (sourceType != 4 && sourceType != 5) {
            kindForType = 3;
        }
        defaultKind = kindForType;
        // For a source that is neither an Episode nor an Epg, the string and number fields that
        // are not reset above keep their values from the previous call.
        final boolean isEpisode = source instanceof Episode;

        if (isEpisode) {
            title = ((Episode) source).title;
            subtitle = ((Episode) source).episodeName;
            episode = ((Episode) source).episode;
            season = ((Episode) source).season;
        } else if (source instanceof Epg) {
            title = ((Epg) source).title;
            subtitle = ((Epg) source).subtitle;
            episode = ((Epg) source).episodeNumber;
            season = ((Epg) source).seasonNumber;
            part = ((Epg) source).minAge;
            year = ((Epg) source).year;
        }
        tags.clear();
        try {
            // Any exception inside parsing is logged rather than thrown. The write-back below
            // still runs with whatever the fields held when the exception occurred.
            parseTitle();
        } catch (Exception ex) {
            AnalyticsLog.logThrowable(ex);
        }
        // When neither a title prefix nor a number rule set a kind, the Episode summary can still
        // give one: a "Фильм " prefix gives 1 and "Сериал " gives 2.
        if (isEpisode) {
            if (kind == 0) {
                final String summary = ((Episode) source).getSummary();
                if (summary != null) {
                    if (summary.startsWith("Фильм ")) {
                        kind = 1;
                    } else if (summary.startsWith("Сериал ")) {
                        kind = 2;
                    }
                }
            }
        }

        if (isEpisode) {
            ((Episode) source).customTitle = (!(((Episode) source).title.equals(title) || title.isEmpty())) ? title : null;
            // The season, episode and subtitle are written after EpisodeHelper.process, so the
            // parsed values are the ones left on the episode. customTitle is set only when the
            // parsed title is non-empty and differs from the original.
            EpisodeHelper.process((Episode) source);
            // A type already on the episode is kept; sourceType fills it only when it is 0.
            if (((Episode) source).type == 0)
                ((Episode) source).type = sourceType;
            ((Episode) source).season = season;
            ((Episode) source).episode = episode;
            ((Episode) source).episodeName = subtitle;
        } else if (source instanceof Epg) {
            ((Epg) source).title = title.isEmpty() ? ((Epg) source).title : title;
            ((Epg) source).seasonNumber = season;
            ((Epg) source).episodeNumber = episode;
            ((Epg) source).subtitle = subtitle;
            ((Epg) source).minAge = part;
            // Epg.year is overwritten only when a year was parsed, so a zero never clears the
            // value read at the start.
            if (year != 0) {
                ((Epg) source).year = year;
            }
            // tag category
            if (kind != 0) {
                // The kind code is turned into a category label from one of two lazily loaded
                // tables, chosen by whether the locale is Russian. No label is added if the table
                // has no entry or the label is already in tags.
                final String str;
                if (app.locale.LocaleHelper.INSTANCE.isRussian()) {
                    str = (String) ((Map) LookupTables.secondLabels.getValue()).get(kind);
                } else {
                    str = (String) ((Map) LookupTables.firstLabels.getValue()).get(kind);
                }
                if (str != null && !tags.contains(str)) {
                    tags.add(str);
                }
            }
            if (!tags.isEmpty()) {
                // Each tag is merged through addIfAbsent, starting from the current categories,
                // and the resulting list is stored back on the Epg.
                List<String> list = ((Epg) source).getCategories();
                for (final String s : tags) {
                    list = ((Epg) source).addIfAbsent(list, s);
                }
                ((Epg) source).categories = list;
            }
        }
    }

    /**
     * Builds the joined string in sb1 after clearing it; a null sb1 gets a new builder instead. A
     * null set means no index is skipped. An empty list, or one where every index is skipped,
     * gives "".
     */
    private static String joinSkipping(final List<String> list, final Set<Integer> set, StringBuilder sb1, final String delimiter) {
        if (sb1 == null) {
            sb1 = new StringBuilder(list.size() * 10);
        } else {
            sb1.delete(0, sb1.length());
        }
        for (int i = 0; i < list.size(); i++) {
            if (set != null && set.contains(i))
                continue;
            if (sb1.length() != 0) {
                sb1.append(delimiter);
            }
            sb1.append(list.get(i));
        }
        return sb1.toString();
    }

}
