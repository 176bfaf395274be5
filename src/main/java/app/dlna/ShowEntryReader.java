/*
 * Fills a VodParser.Item from the fields of one entry object through ItemFieldReader2, then turns
 * it into VodItem nodes under the parser's moviesFolder or seriesFolder, reusing or creating a
 * category group on the way. A movie becomes one Show node, also listed in movieEntries. A series
 * becomes a Group node listed in seriesEntries, with a Group node per season and a Show node per
 * episode below it. Stream URLs pass through resolvePlaceholders with the parser's settings, and
 * nodes get metadata and request data through applyMetadata and applyRequestData.
 */
package app.dlna;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.settings.StringUtils;
import app.content.NodeKind;
import app.http.JsonUtils;
import wl.beast.reloaded.R;

// Reads one entry object and adds it either as a movie or as a series with its seasons and episodes,
// optionally placed inside a category group.
public final class ShowEntryReader extends Lambda<Object> implements Function0<Object> {
    public final VodParser state;
    public final JsonReader reader;

    public ShowEntryReader(JsonReader reader, VodParser state) {
        super(0);

        this.reader = reader;
        this.state = state;
    }

    @Override
    public Object invoke() {
        try {
            final VodParser.Item entry = new VodParser.Item();
            this.reader.beginObject();
            JsonUtils.readObject(this.reader, new ItemFieldReader2(entry, this.reader, this.state));
            this.reader.endObject();

            VodParser parser = this.state;
            // A url alone decides the kind: an entry with both a url and seasons is treated as a
            // movie and its seasons are ignored.
            VodItem container = (entry.url != null) ? parser.moviesFolder :
                    parser.seriesFolder;

            if (entry.category != null) {
                boolean exists = false;

                // Groups are matched by exact title against the container's direct children only,
                // and the first match wins, so all entries with the same category share one group.
                for (VodItem item_ : container.children) {
                    if (Intrinsics.areEqual(item_.info.title, entry.category)) {
                        exists = true;
                        container = item_;
                        break;
                    }
                }

                if (!exists) {
                    // The group's poster and key come from the first entry that names this
                    // category; later entries with that category leave them unchanged.
                    VodItem group = new VodItem(container, NodeKind.Group);
                    group.setTitle(entry.category);
                    group.info.posterUrl = entry.image;
                    group.key = entry.key;
                    container.children.add(group);
                    container = group;
                }
            }

            VodParser.Metadata info = entry.info;
            // Only an explicit true counts; a missing info block or a null or false adult value
            // gives false.
            boolean isAdultContent = ((info != null) ? Intrinsics.areEqual(info.adult, Boolean.TRUE) :
                    false);

            if (entry.url != null) {
                // A movie entry becomes a single playable item.
                VodItem entryNode = new VodItem(container, NodeKind.Show);
                entryNode.adult = isAdultContent;
                entryNode.setTitle(entry.name);
                entryNode.streamUrl = parser.resolvePlaceholders(entry.url, parser.settings);

                // A movie passes only its own metadata; episodes below pass their season and
                // series metadata as the extra arguments.
                parser.applyMetadata(entryNode, entry.info, null, null);
                parser.applyRequestData(entryNode, entry.drmKind, entry.drmUrl, entry.headers);

                container.children.add(entryNode);
                parser.movieEntries.add(entryNode);
            } else {
                if (entry.seasons == null) {
                    // A series with no seasons adds nothing, but a category group created above
                    // for it stays in its folder with no children.
                    return null;
                }

                // A series entry becomes a group holding one group per season, each with its episodes.
                VodItem seasonTiles = new VodItem(container, NodeKind.Group);
                seasonTiles.adult = isAdultContent;
                seasonTiles.setTitle(entry.name);

                parser.applyMetadata(seasonTiles, entry.info, null, null);
                container.children.add(seasonTiles);
                parser.seriesEntries.add(seasonTiles);

                for (VodParser.Season season : entry.seasons) {
                    // The flag is never reset inside the loops, so once one season or episode is
                    // adult, every later season and episode of this series is marked adult too;
                    // the series node itself keeps only the entry's own flag.
                    if (!isAdultContent) {
                        VodParser.Metadata info_ = season.info;
                        isAdultContent = (info_ != null) ? Intrinsics.areEqual(info_.adult, Boolean.TRUE) :
                                false;
                    }

                    VodItem seasonNode = new VodItem(seasonTiles, NodeKind.Group);
                    seasonNode.adult = isAdultContent;
                    // Season nodes take the series title. The season number is kept in
                    // seasonNumber and shown as the subtitle, e.g. "3 " followed by the season
                    // resource string.
                    seasonNode.setTitle(seasonTiles.info.title);
                    seasonNode.info.seasonNumber = season.seasonNumber;
                    seasonNode.info.subtitle = StringUtils.appendResourceString(R.string.player_episode_details_season, new StringBuilder().append(season.seasonNumber).append(' '));

                    parser.applyMetadata(seasonNode, season.info, entry.info, null);
                    seasonTiles.children.add(seasonNode);

                    for (VodParser.Episode episode : season.episodes) {
                        if (!isAdultContent) {
                            VodParser.Metadata info_ = episode.info;
                            isAdultContent = (info_ != null) ? Intrinsics.areEqual(info_.adult, Boolean.TRUE) : false;
                        }

                        VodItem episodeNode = new VodItem(seasonNode, NodeKind.Show);
                        episodeNode.adult = isAdultContent;
                        // Episodes also take the series title. The season number goes in
                        // seasonNumber, the episode number in episodeNumber, and the episode name
                        // in the subtitle.
                        episodeNode.setTitle(seasonTiles.info.title);
                        episodeNode.info.seasonNumber = season.seasonNumber;
                        episodeNode.info.episodeNumber = episode.episodeNumber;
                        episodeNode.info.subtitle = episode.name;
                        episodeNode.streamUrl = parser.resolvePlaceholders(episode.video, parser.settings);

                        // Metadata sources are passed from most specific to least: the episode,
                        // then its season, then the series entry.
                        parser.applyMetadata(episodeNode, episode.info, season.info, entry.info);
                        parser.applyRequestData(episodeNode, episode.drm, episode.drmKey, episode.headers);
                        seasonNode.children.add(episodeNode);
                    }
                }
            }

            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions of the JSON reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
