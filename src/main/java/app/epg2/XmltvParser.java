/*
 * Reads an XMLTV document through a pull parser, matches its channel elements to the app's
 * channels, and passes matched programmes to a listener as Epg entries. Channel elements fill the
 * id and name match tables and the icon map. Programme elements look those tables up, so a
 * programme only finds channels whose channel element came before it. readProgramme filters each
 * programme by time, collects its details into reused lists, builds Epg objects through
 * fillDetails and hands them to ProgrammeBuffer. ProgrammeBuffer batches entries while consecutive
 * programmes share a channel id and flushes them when the id changes. When the stream ends, parse
 * writes coverage notes and channel icon URLs into the shared LoadContext.
 */
package app.epg2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;


import app.actions.AppSignatures;
import app.actions.TimeFormatter;
import app.content.Channel;
import app.epg3.Epg;
import app.epg3.LanguageTags;
import app.player3.OttApplication;
import app.settings.AppSettings;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import prefs.ContextUtils;

import app.http.JsonUtils;
import app.locale.LocaleHelper;


/**
 * Holds the state for one pass over a source. The match tables, time bounds and buffer are filled
 * during parse and are not reset by any shown code.
 */
public final class XmltvParser {

    /**
     * Lookup tables of the app's channels. byOriginalName is queried with the lowercased xmltv id
     * and byTitle with the lowercased display name.
     */
    public final LoadContext.ChannelIndex channelIndex;
    public final LoadContext loadContext;
    public final String sourceName;
    /**
     * Selects which match tables are used. Id matches are used when it is 0 or more, and name
     * matches when it is not 2. With 0, name matches also skip channels whose number is in
     * hiddenNames. A negative value uses name matches only.
     */
    public final int matchMode;
    /**
     * Xmltv channel id, exactly as written in the file, mapped to the channels whose original name
     * equals it, ignoring case.
     */
    public final HashMap<String, HashSet<Channel>> idMatches;

    /**
     * Xmltv channel id mapped to the channels whose title equals one of that channel's display
     * names, ignoring case.
     */
    public final HashMap<String, HashSet<Channel>> nameMatches;
    /**
     * Xmltv channel id mapped to its icon src. A later icon element for the same id replaces the
     * earlier one.
     */
    public final HashMap<String, String> iconUrls;

    /**
     * Category texts of the programme being read. The list is cleared at the start of each
     * programme and expanded into Epg.categories.
     */
    public final ArrayList<String> displayNames;
    public final ArrayList<String> actors;
    public final ArrayList<String> directors;
    public final ArrayList<String> countries;
    /**
     * Scratch list that splitWords fills from an episode-num text in fillDetails.
     */
    public final ArrayList<String> tokens;
    /**
     * Chooses one language for title and desc within each programme. Its matchedLang is reset for
     * every programme.
     */
    public final LocalizedText language;
    /**
     * Start bounds over every programme with a start time, matched or not. The value -1 means none
     * seen yet.
     */
    public long earliestStart;
    public long latestStart;
    /**
     * Start bounds over programmes that matched at least one channel. They are set before the
     * time-window and duration checks, so they also cover programmes that are later dropped.
     */
    public long earliestMatched;
    public long latestMatched;

    public final EpgLoader.Listener listener;

    /**
     * Groups finished programmes by xmltv channel id until the id changes.
     */
    public final ProgrammeBuffer programmeBuffer;
    public XmltvParser(LoadContext loadContext, LoadContext.ChannelIndex channelIndex, EpgLoader.Listener listener, String sourceName, CacheKey cacheKey) {
        displayNames = new ArrayList();
        actors = new ArrayList();
        directors = new ArrayList();
        countries = new ArrayList();
        tokens = new ArrayList();
        language = new LocalizedText(null, null, 3);
        earliestStart = -1L;
        latestStart = -1L;
        earliestMatched = -1L;
        latestMatched = -1L;
        programmeBuffer = new ProgrammeBuffer();
        this.loadContext = loadContext;
        this.channelIndex = channelIndex;
        this.listener = listener;
        this.sourceName = sourceName;
        idMatches = new HashMap<>(200);
        nameMatches = new HashMap<>(200);
        iconUrls = new HashMap<>(200);
        // With includeExtra the mode is forced to 2, so only id matches are used.
        matchMode = cacheKey.includeExtra ? 2 : AppSettings.getInt(AppSettings.EPG_MATCH_MODE, false, 1, null);
    }

    /**
     * Walks the whole document once and sends events to readChannel and readProgramme. Any
     * exception ends the walk, and its class and message are logged to loadContext.history. In
     * that case the icon step is skipped and the programmes still pending in programmeBuffer are
     * never flushed.
     */
    public final void parse(Reader data) {
        XmlPullParser parser = AppSignatures.createXmlParser(data);
        try {
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (Intrinsics.areEqual(name, "channel")) {
                        readChannel(parser);
                    } else if (Intrinsics.areEqual(name, "programme")) {
                        readProgramme(parser);
                    }
                }
                // readChannel and readProgramme return with the parser on an end tag or a start
                // tag, so this advance moves past it. When readProgramme returns early, the
                // programme's child elements are then visited here and ignored.
                parser.next();
            }
            // A channel id of "" never reaches switchChannel, because blank ids are never put into
            // the match tables. So this call always differs from the last id and flushes the final
            // group.
            this.programmeBuffer.switchChannel("", MapsKt.emptyMap());
            long j10 = this.earliestStart;
            if (j10 < 0) {
                this.loadContext.history.add(this.sourceName + ": no data in source");
            } else {
                long j11 = this.latestStart;
                long j12 = this.loadContext.deadline;
                // The deadline must lie between the earliest and latest start. For example, starts
                // spanning days 1 to 5 with the deadline on day 7 add a "data range" note. The
                // matched check below is only reached when the overall range covers the deadline.
                boolean z10 = j10 <= j12 && j12 <= j11;
                if (!z10) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(this.sourceName);
                    sb2.append(": data range: ");
                    sb2.append(TimeFormatter.formatYearMonthDay(this.earliestStart));
                    sb2.append('-');
                    sb2.append(TimeFormatter.formatYearMonthDay(this.latestStart));
                    sb2.append(' ');
                    sb2.append(' ');
                    this.loadContext.history.add(sb2.toString());
                } else {
                    long j13 = this.earliestMatched;
                    if (j13 < 0) {
                        this.loadContext.history.add(this.sourceName + ": no matched data in source");
                    } else {
                        long j14 = this.latestMatched;
                        boolean z11 = j13 <= j12 && j12 <= j14;
                        if (!z11) {
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append(this.sourceName);
                            sb3.append(": matched data range: ");
                            sb3.append(TimeFormatter.formatYearMonthDay(this.earliestMatched));
                            sb3.append('-');
                            sb3.append(TimeFormatter.formatYearMonthDay(this.latestMatched));
                            sb3.append(' ');
                            sb3.append(' ');
                            this.loadContext.history.add(sb3.toString());
                        }
                    }
                }
            }
            // Stores each icon under the lowercased names of the channels matched to that xmltv
            // id. Id matches are written first, then name matches that are not also id matches for
            // the same id.
            for (Map.Entry<String, String> iconEntry : this.iconUrls.entrySet()) {
                String xmlId = iconEntry.getKey();
                String iconUrl = iconEntry.getValue();
                if (this.matchMode >= 0) {
                    HashSet<Channel> matchedChannels = this.idMatches.get(xmlId);
                    if (matchedChannels != null) {
                        for (Channel channel : matchedChannels) {
                            ConcurrentHashMap<String, String> concurrentHashMap = this.loadContext.settings;
                            String channelName = channel.name;
                            boolean zIsEmpty = channelName.length() == 0;
                            String lowerCase = channelName;
                            if (!zIsEmpty) {
                                lowerCase = channelName.toLowerCase(Locale.getDefault());
                            }
                            // putIfAbsent keeps the first URL stored for a name. When two xmltv
                            // ids match the same channel name, HashMap iteration order decides
                            // which icon wins.
                            concurrentHashMap.putIfAbsent(lowerCase, iconUrl);
                        }
                    }
                }
                if (this.matchMode != 2) {
                    HashSet<Channel> hashSet2 = this.nameMatches.get(xmlId);
                    if (hashSet2 != null) {
                        ArrayList arrayList = new ArrayList();
                        for (Object channel2 : hashSet2) {
                            // Skips channels already handled through idMatches above, so the same
                            // channel is not visited twice for this id.
                            if (!this.idMatches.getOrDefault(xmlId, new HashSet()).contains((Channel) channel2)) {
                                arrayList.add(channel2);
                            }
                        }
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            Channel channel3 = (Channel) it.next();
                            ConcurrentHashMap<String, String> concurrentHashMap2 = this.loadContext.settings;
                            String name2 = channel3.name;
                            boolean zIsEmpty2 = name2.length() == 0;
                            String lowerCase2 = name2;
                            if (!zIsEmpty2) {
                                lowerCase2 = name2.toLowerCase(Locale.getDefault());
                            }
                            concurrentHashMap2.putIfAbsent(lowerCase2, iconUrl);
                        }
                    }
                }
            }
        } catch (Exception e10) {
            // The note has the form "source: ERR:ExceptionClass:message". Only the walk for this
            // source stops.
            StringBuilder sb4 = new StringBuilder();
            sb4.append(this.sourceName);
            sb4.append(": ERR:");
            sb4.append(e10.getClass().getSimpleName());
            sb4.append(':');
            sb4.append(e10.getMessage());
            this.loadContext.history.add(sb4.toString());
        }
    }

    /**
     * Reads one channel element, starting on its start tag and returning on its end tag. It
     * records id matches, display-name matches and the icon.
     */
    public final void readChannel(XmlPullParser parser) throws IOException, XmlPullParserException {
        String xmlName = parser.getAttributeValue(null, "id");
        // A missing or blank id attribute skips the element's match work. The element's children
        // are then walked by parse and ignored.
        if (!(!StringsKt.isBlank(xmlName))) {
            xmlName = null;
        }
        if (xmlName == null) {
            return;
        }
        if (this.matchMode >= 0) {
            // The key is lowercased for the index lookup, but the match tables are keyed by the id
            // as written. Programme channel attributes must therefore use the same case as the
            // channel id.
            List<Channel> list = this.channelIndex.byOriginalName.get(xmlName.length() == 0 ? xmlName : xmlName.toLowerCase(Locale.getDefault()));
            if (list != null) {
                for (Channel channel : list) {
                    HashMap<String, HashSet<Channel>> map = this.idMatches;
                    HashSet<Channel> hashSet = map.get(xmlName);
                    if (hashSet == null) {
                        hashSet = new HashSet<>();
                        map.put(xmlName, hashSet);
                    }
                    hashSet.add(channel);
                    // Marks the channel number as id-matched. In mode 0, readProgramme then
                    // ignores name matches for that channel. This only covers channel elements
                    // read so far.
                    this.loadContext.hiddenNames.add(channel.number);
                }
            }
        }
        // The loop starts on the channel start tag itself, which matches neither child tag.
        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
            int event = parser.getEventType();
            if (event != XmlPullParser.START_TAG) {
                if (event == XmlPullParser.END_TAG && Intrinsics.areEqual(parser.getName(), "channel")) {
                    return;
                }
            } else {
                String currentTag = parser.getName();
                if (Intrinsics.areEqual(currentTag, "display-name")) {
                    if (parser.next() == XmlPullParser.TEXT) {
                        // A display-name is trimmed and lowercased before the title lookup. For
                        // example, " BBC One " is looked up as "bbc one".
                        String name = StringsKt.trim(parser.getText()).toString();
                        boolean zIsEmpty = name.length() == 0;
                        String lowerCase = name;
                        if (!zIsEmpty) {
                            lowerCase = name.toLowerCase(Locale.getDefault());
                        }
                        List<Channel> list2 = this.channelIndex.byTitle.get(lowerCase);
                        if (list2 != null) {
                            for (Channel channel2 : list2) {
                                HashMap<String, HashSet<Channel>> map2 = this.nameMatches;
                                HashSet<Channel> hashSet2 = map2.get(xmlName);
                                if (hashSet2 == null) {
                                    hashSet2 = new HashSet<>();
                                    map2.put(xmlName, hashSet2);
                                }
                                hashSet2.add(channel2);
                            }
                        }
                        // Every display name is recorded, whether or not it matched a channel.
                        this.loadContext.seenNames.add(lowerCase);
                    }
                } else if (Intrinsics.areEqual(currentTag, "icon")) {
                    String icon = JsonUtils.nullIfBlank(parser.getAttributeValue(null, "src"));
                    if (icon != null) {
                        this.iconUrls.put(xmlName, icon);
                    }
                }
            }
            parser.next();
        }
    }

    /**
     * Reads one programme element starting on its start tag. Programmes that are unmatched, lack a
     * stop time, lie outside the window, run backwards or are too short return at once, leaving
     * the parser on the start tag. Kept programmes are read up to their end tag and then passed to
     * programmeBuffer.
     */
    public final void readProgramme(XmlPullParser parser) throws IOException, XmlPullParserException {
        String channelName = parser.getAttributeValue(null, "channel");
        String startString = JsonUtils.nullIfBlank(parser.getAttributeValue(null, "start"));
        if (startString == null) {
            return;
        }
        // The bounds are updated for every programme with a start, before any channel matching.
        long startTime = TimeFormatter.parseTimestamp(startString);
        long earliestStart3 = this.earliestStart;
        if (earliestStart3 < 0 || earliestStart3 > startTime) {
            this.earliestStart = startTime;
        }
        long latestStart2 = this.latestStart;
        if (latestStart2 < 0 || latestStart2 < startTime) {
            this.latestStart = startTime;
        }
        List channels = new ArrayList();
        // Id matches come first, then name matches that are not already in the list. The list has
        // no duplicates, and in mode 0 it also omits hidden channel numbers.
        if (this.matchMode >= 0) {
            HashSet<Channel> idChannels = this.idMatches.get(channelName);
            CollectionsKt.addAll(channels, idChannels == null ? EmptyList.INSTANCE : idChannels);
        }
        if (this.matchMode != 2) {
            HashSet<Channel> hashSet = this.nameMatches.get(channelName);
            if (hashSet != null) {
                // Mode 0 also drops name matches whose channel number was id-matched by any
                // channel element, including one with a different xmltv id.
                if (this.matchMode == 0) {
                    ArrayList arrayList = new ArrayList();
                    for (Object channel2 : hashSet) {
                        boolean z10 = channels.contains((Channel) channel2)
                                || this.loadContext.hiddenNames.contains(((Channel) channel2).number);
                        if (!z10) {
                            arrayList.add(channel2);
                        }
                    }
                    CollectionsKt.addAll(channels, arrayList);
                } else {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object channel3 : hashSet) {
                        if (!channels.contains((Channel) channel3)) {
                            arrayList2.add(channel3);
                        }
                    }
                    CollectionsKt.addAll(channels, arrayList2);
                }
            }
        }
        // A programme with no matched channel adds nothing beyond the overall start bounds.
        if (channels.isEmpty()) {
            return;
        }
        long j11 = this.earliestMatched;
        if (j11 < 0 || j11 > startTime) {
            this.earliestMatched = startTime;
        }
        long j12 = this.latestMatched;
        if (j12 < 0 || j12 < startTime) {
            this.latestMatched = startTime;
        }
        String stopString = JsonUtils.nullIfBlank(parser.getAttributeValue(null, "stop"));
        if (stopString == null) {
            return;
        }
        long stopTime = TimeFormatter.parseTimestamp(stopString);
        long j13 = this.loadContext.deadline;
        // only programmes within 90 days around the deadline are kept
        long rangeStart = j13 - 7776000000L;
        long rangeEnd = j13 + 7776000000L;
        // Both ends must fall inside the window. For example, a programme starting 89 days after
        // the deadline but ending 91 days after it is dropped.
        if (startTime > rangeEnd || startTime < rangeStart) {
            return;
        }
        if (stopTime > rangeEnd || stopTime < rangeStart) {
            return;
        }
        // The 59000 ms test below lets programmes of 60 seconds or longer through. For example,
        // start 0 with stop 60000 is kept, while stop 59000 is dropped.
        if (stopTime < startTime) {
            return;
        }
        // skip programmes that last a minute or less
        if (stopTime <= startTime + 59000) {
            return;
        }
        // These lists belong to the parser and are reused for every programme, so they must be
        // emptied before collecting this programme's children.
        this.displayNames.clear();
        this.directors.clear();
        this.actors.clear();
        this.countries.clear();
        // Lets this programme pick its title and description language again, independently of the
        // previous programme.
        this.language.matchedLang = null;
        String title = "";
        String description = "";
        String subtitle = null;
        String episodes = null;
        String icon = null;
        String ratingString = null;
        int year = 0;
        boolean rtValz = false;
        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
            int event = parser.getEventType();
            if (event != XmlPullParser.START_TAG) {
                if (event == XmlPullParser.END_TAG) {
                    String currentTagName = parser.getName();
                    if (Intrinsics.areEqual(currentTagName, "programme")) {
                        // A title containing "://" drops the whole programme, after the matched
                        // bounds were already updated.
                        if (StringsKt.contains(title, "://", false)) {
                            return;
                        }
                        // A single match builds the Epg directly with that channel's number.
                        if (channels.size() == 1) {
                            Channel rval = (Channel) CollectionsKt.first(channels);
                            Epg epg = new Epg(startTime, stopTime, rval.number);
                            epg.title = title;
                            epg.description = description;
                            epg.year = year;
                            fillDetails(epg, subtitle, episodes, icon, ratingString);
                            this.programmeBuffer.switchChannel(channelName, Collections.singletonMap(rval, epg));
                        } else {
                            // For several matches, a template Epg with an empty channel number
                            // gets the details once. Each channel then receives a copy carrying
                            // its own number.
                            Epg epg2 = new Epg(startTime, stopTime, "");
                            epg2.title = title;
                            epg2.description = description;
                            epg2.year = year;
                            Epg epgTemp = epg2;
                            fillDetails(epgTemp, subtitle, episodes, icon, ratingString);
                            ProgrammeBuffer programmeBuffer = this.programmeBuffer;
                            ArrayList aValue = new ArrayList(CollectionsKt.collectionSizeOrDefault(channels, 10));
                            Iterator it = channels.iterator();
                            while (it.hasNext()) {
                                Channel channel = (Channel) it.next();
                                aValue.add(new Pair(channel, Epg.copy$default(epgTemp, channel.number, null, 2, null)));
                            }
                            programmeBuffer.switchChannel(channelName, MapsKt.toMap(aValue));
                        }
                        return;
                    }
                    // Leaving a rating element turns off rtValz, so only value elements inside a
                    // rating are read as the rating.
                    if (Intrinsics.areEqual(currentTagName, "rating")) {
                        rtValz = false;
                    }
                }
            } else {
                String currentTagName2 = parser.getName();
                if (currentTagName2 != null) {
                    // Switching on hashCode and then checking equals is the same as a switch on
                    // the tag name.
                    switch (currentTagName2.hashCode()) {
                        case -1473756021:
                            // When the next event is not text, the cursor has already moved past
                            // it. The advance at the bottom of the loop then moves one step
                            // further.
                            if (currentTagName2.equals("sub-title") && parser.next() == XmlPullParser.TEXT) {
                                subtitle = parser.getText();
                                break;
                            }
                            break;
                        case -1196267340:
                            if (currentTagName2.equals("episode-num") && parser.next() == XmlPullParser.TEXT) {
                                episodes = parser.getText();
                                break;
                            }
                            break;
                        case -938102371:
                            if (currentTagName2.equals("rating")) {
                                rtValz = true;
                                break;
                            }
                            break;
                        case 3076014:
                            if (currentTagName2.equals("date") && parser.next() == XmlPullParser.TEXT) {
                                String date = parser.getText();
                                // Only the first four characters are parsed. For example,
                                // "20190512" gives year 2019.
                                if ((!StringsKt.isBlank(date)) && date.length() >= 4) {
                                    year = JsonUtils.parseInt(StringsKt.take(date, 4), 0);
                                }
                                break;
                            }
                            break;
                        case 3079825:
                            if (currentTagName2.equals("desc")) {
                                // When readLocalizedText returns null, because the tag has no text
                                // or its language lost to an already matched one, the previous
                                // description is kept.
                                String descText = this.language.readLocalizedText(parser);
                                if (descText == null) {
                                    break;
                                } else {
                                    description = descText;
                                }
                            }
                            break;
                        case 3226745:
                            if (currentTagName2.equals("icon")) {
                                // Only the first icon with a non-blank src is kept as the poster.
                                if (icon == null) {
                                    icon = JsonUtils.nullIfBlank(parser.getAttributeValue(null, "src"));
                                    break;
                                }
                            }
                            break;
                        case 50511102:
                            if (currentTagName2.equals("category") && parser.next() == XmlPullParser.TEXT) {
                                // Category texts are collected into displayNames.
                                this.displayNames.add(parser.getText());
                                break;
                            }
                            break;
                        case 92645877:
                            if (currentTagName2.equals("actor") && parser.next() == XmlPullParser.TEXT) {
                                this.actors.add(parser.getText());
                                break;
                            }
                            break;
                        case 110371416:
                            if (currentTagName2.equals("title")) {
                                // title and desc share one LocalizedText. Once a title in the
                                // preferred language fixes matchedLang, a desc in another language
                                // is rejected.
                                String titleText = this.language.readLocalizedText(parser);
                                if (titleText == null) {
                                    break;
                                } else {
                                    title = titleText;
                                }
                            }
                            break;
                        case 111972721:
                            // The rating is set only while rtValz is true, that is, inside a
                            // rating element. A later rating's value replaces an earlier one.
                            if (currentTagName2.equals("value") && rtValz && parser.next() == XmlPullParser.TEXT) {
                                ratingString = parser.getText();
                                break;
                            }
                            break;
                        case 246043532:
                            if (currentTagName2.equals("director") && parser.next() == XmlPullParser.TEXT) {
                                this.directors.add(parser.getText());
                                break;
                            }
                            break;
                        case 957831062:
                            if (currentTagName2.equals("country") && parser.next() == XmlPullParser.TEXT) {
                                this.countries.add(parser.getText());
                                break;
                            }
                            break;
                    }
                }
            }
            parser.next();
        }
    }

    /**
     * Copies the collected programme details onto the Epg. It parses season and episode from the
     * episode-num text and minimum age from the rating value, and copies the parser's category,
     * actor, director and country lists.
     */
    public final void fillDetails(Epg epg, String subtitle, String episodes, String icon, String rating) {
        epg.subtitle = subtitle;
        if (!(episodes == null || episodes.length() == 0)) {
            // The text is lowercased first, so the marker checks below only need to compare
            // against lowercase letters.
            app.text.Tokens.splitWords(episodes.length() != 0 ? episodes.toLowerCase(Locale.getDefault()) : episodes, this.tokens);
            Iterator<String> it = this.tokens.iterator();
            // set by an "e"/"ep" or "s" token: the number that follows is the episode or the season
            boolean afterEpisode = false;
            boolean afterSeason = false;
            while (it.hasNext()) {
                String token = it.next();
                if (token.equals("e") || token.equals("ep")) {
                    afterEpisode = true;
                    continue;
                }
                if (token.equals("s")) {
                    afterSeason = true;
                    continue;
                }
                boolean digitsOnly = true;
                for (int i10 = 0; i10 < token.length(); i10++) {
                    char c_3 = token.charAt(i10);
                    // Only the characters '0' to '9' count. An empty token passes this test.
                    if (c_3 < '0' || c_3 >= ':') {
                        digitsOnly = false;
                        break;
                    }
                }
                // A digits-only token right after "e"/"ep" sets episodeNumber, and right after "s"
                // sets seasonNumber. So the tokens "s","2","e","5" give seasonNumber 2 and
                // episodeNumber 5.
                if (afterEpisode && digitsOnly) {
                    epg.episodeNumber = JsonUtils.parseInt(token, 0);
                } else if (afterSeason && digitsOnly) {
                    epg.seasonNumber = JsonUtils.parseInt(token, 0);
                }
                // Combined forms are only tried when the token does not follow a marker and is
                // longer than one character.
                if (!afterEpisode && !afterSeason && token.length() > 1) {
                    if (StringsKt.startsWith(token, 's', false) && StringsKt.contains(token, 'e', false)) {
                        // The season is taken between the first 's' and the first 'e' that follows
                        // it, and the episode after the first 'e'. For example, "s02e05" gives
                        // season 2 and episode 5.
                        epg.seasonNumber = app.http.JsonUtils.parseInt(StringsKt.substringBefore(StringsKt.substringAfter(token, 's', token), 'e', StringsKt.substringAfter(token, 's', token)), 0);
                        epg.episodeNumber = app.http.JsonUtils.parseInt(StringsKt.substringAfter(token, 'e', token), 0);
                    } else if (StringsKt.startsWith(token, 's', false)) {
                        epg.seasonNumber = app.http.JsonUtils.parseInt(token.substring(1), 0);
                    } else if (StringsKt.startsWith(token, 'e', false)) {
                        // Any "/total" part is dropped. For example, "e5/10" gives episode 5.
                        epg.episodeNumber = app.http.JsonUtils.parseInt(StringsKt.substringBefore(token.substring(1), '/', token.substring(1)), 0);
                    }
                }
                // A marker only affects the token right after it. Any other token clears both
                // flags.
                afterEpisode = false;
                afterSeason = false;
            }
        }
        epg.posterUrl = icon;
        // The categories come from the category texts of this programme, as expanded by
        // LanguageTags.
        epg.categories = LanguageTags.expandLanguages(this.displayNames);
        // firstNonEmpty copies the parser's list when it has entries. Otherwise it keeps the Epg's
        // current non-empty value, or sets null.
        epg.actors = firstNonEmpty(this.actors, epg.getActors());
        epg.directors = firstNonEmpty(this.directors, epg.getDirectors());
        epg.countries = firstNonEmpty(this.countries, epg.getCountries());
        // A null or empty rating leaves minAge unchanged.
        if (!(rating == null || rating.length() == 0)) {
            int zInt_2 = 0;
            int i12 = 0;
            while (true) {
                if (i12 < rating.length()) {
                    char c10 = rating.charAt(i12);
                    if (c10 < '0' || c10 >= ':') {
                        break;
                    } else {
                        i12++;
                    }
                } else {
                    zInt_2 = 1;
                    break;
                }
            }
            // A digits-only rating is used as is. For example, "12" sets minAge to 12.
            if (zInt_2 != 0) {
                epg.minAge = JsonUtils.parseInt(rating, 0);
                return;
            }
            // A number followed by '+' uses the digits before '+'. For example, "16+" gives 16.
            // "e10+" starts with a letter, so it falls through to the table below.
            if (StringsKt.endsWith(rating, "+", false)) {
                char c11 = rating.charAt(0);
                if (c11 >= '0' && c11 < ':') {
                    epg.minAge = JsonUtils.parseInt(StringsKt.substringBefore(rating, '+', rating), 0);
                    return;
                }
            }
            // The rating is lowercased so that "TV14" and "tv14" compare equal in the table.
            if (rating.length() != 0) {
                rating = rating.toLowerCase(Locale.getDefault());
            }
            // Remaining ratings are compared lowercased against a fixed set of letter codes. For
            // example, "TV14" gives 14 and "M" gives 17. Anything else leaves minAge unchanged.
            switch (rating.hashCode()) {
                case 109:
                    if (rating.equals("m")) {
                        epg.minAge = 17;
                        return;
                    }
                    return;
                case 116:
                    if (rating.equals("t")) {
                        epg.minAge = 13;
                        return;
                    }
                    return;
                case 3118:
                    if (rating.equals("ao")) {
                        epg.minAge = 18;
                        return;
                    }
                    return;
                case 3230:
                    if (rating.equals("ec")) {
                        epg.minAge = 3;
                        return;
                    }
                    return;
                case 3057511:
                    if (rating.equals("e10+")) {
                        epg.minAge = 10;
                        return;
                    }
                    return;
                case 3570725:
                    if (rating.equals("tv14")) {
                        epg.minAge = 14;
                        return;
                    }
                    return;
                case 3572630:
                    if (rating.equals("tvma")) {
                        epg.minAge = 17;
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Returns a copy of primary when it has entries, else secondary itself when non-null and
     * non-empty, else null.
     */
    public final List<String> firstNonEmpty(List<String> primary, List<String> secondary) {
        if (!primary.isEmpty()) {
            // A copy is needed because primary is one of the parser's reused lists, which is
            // cleared for the next programme.
            return new ArrayList(primary);
        }
        if (!(secondary == null || secondary.isEmpty())) {
            return secondary;
        }
        return null;
    }

    /**
     * Chooses the title and description language for a programme. Texts are accepted freely until
     * one in the preferred language appears. After that, only texts in that language replace the
     * current value.
     */
    public static final class LocalizedText {
        public String matchedLang;
        public String preferredLang;

        /**
         * When bit 2 of the last argument is set, preferredLang is resolved from settings.
         * Otherwise it stays null, and no text ever fixes matchedLang.
         */
        public LocalizedText(String str, String str2, int i10) {
            String str3;
            if ((i10 & 2) != 0) {
                OttApplication app = OttApplication.getInstance();
                String lang = LocaleHelper.preferredLanguage;
                // The resolved language is stored in LocaleHelper.preferredLanguage, so later instances skip the
                // preferences read. The stored value comes first, then the LANGUAGE default, then
                // the device locale's language.
                if (lang == null) {
                    SharedPreferences prefs = ContextUtils.getPreferences(app == null ? OttApplication.getInstance() : app);
                    HashMap<String, String> hashMap = AppSettings.DEFAULTS;
                    AppSettings languageSetting = AppSettings.LANGUAGE;
                    String str4 = hashMap.get(languageSetting.key);
                    if (str4 == null) {
                        str4 = Locale.getDefault().getLanguage();
                    }
                    // A blank stored value falls back to the default chosen just above.
                    String str5 = JsonUtils.nullIfBlank(prefs.getString(languageSetting.key, str4));
                    if (str5 != null) {
                        str4 = str5;
                    }
                    LocaleHelper.preferredLanguage = str4;
                    str3 = str4;
                } else {
                    str3 = lang;
                }
            } else {
                str3 = null;
            }
            this.matchedLang = null;
            this.preferredLang = str3;
        }

        /**
         * Reads the text of a title or desc element. It returns null when the element has no text,
         * or when a matched language is already fixed and this element's language differs. For
         * example, with preferredLang "de": an "en" title is returned, a later "de" title is
         * returned and fixes "de", and a following "fr" title returns null.
         */
        public final String readLocalizedText(XmlPullParser parser) throws IOException, XmlPullParserException {
            String langAttr;
            // text without a single "lang" attribute counts as language "xx"
            if (parser.getAttributeCount() != 1 || !Intrinsics.areEqual(parser.getAttributeName(0), "lang")
                    || (langAttr = JsonUtils.nullIfBlank(parser.getAttributeValue(0))) == null) {
                langAttr = "xx";
            }
            // The start tag's attributes have to be read before this call moves the cursor on to
            // the text.
            if (parser.next() != XmlPullParser.TEXT) {
                return null;
            }
            String txt = parser.getText();
            String str = this.matchedLang;
            // Until a match is fixed, every text is returned, so the last one read wins.
            if (str != null && !Intrinsics.areEqual(str, langAttr)) {
                return null;
            }
            // Only an exact match with preferredLang fixes the language. The default "xx" fixes it
            // only if preferredLang is also "xx".
            if (Intrinsics.areEqual(langAttr, this.preferredLang)) {
                this.matchedLang = langAttr;
            }
            return txt;
        }
    }

    /**
     * Pending lists are keyed by app channel. currentChannel is the xmltv id of the group being
     * collected.
     */
    public final class ProgrammeBuffer {
        public final HashMap<Channel, ArrayList<Epg>> pending = new HashMap<>();
        public String currentChannel = "";

        public final void switchChannel(String rowId, Map<Channel, ? extends Epg> programs) {
            // A change of id hands every pending list to the listener and clears them. A source
            // that interleaves channels therefore calls onSourceLoaded several times for the same
            // Channel.
            if (!Intrinsics.areEqual(this.currentChannel, rowId)) {
                for (Map.Entry<Channel, ArrayList<Epg>> entry : this.pending.entrySet()) {
                    Channel channel = entry.getKey();
                    ArrayList<Epg> iterator = entry.getValue();
                    XmltvParser.this.listener.onSourceLoaded(channel, iterator);
                }
                this.pending.clear();
            }
            // After a flush, or when the id is unchanged, the new entries are appended to each
            // channel's pending list in arrival order.
            this.currentChannel = rowId;
            for (Map.Entry<Channel, ? extends Epg> entry2 : programs.entrySet()) {
                Channel rvalZ = entry2.getKey();
                Epg epg = entry2.getValue();
                ArrayList<Epg> arrayList = this.pending.get(rvalZ);
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                    this.pending.put(rvalZ, arrayList);
                }
                arrayList.add(epg);
            }
        }
    }
}
