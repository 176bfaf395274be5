/*
 * Reads one JSON object's values into a VodParser.Episode, one key per call: invoke gets a key
 * name and reads or skips the value behind it on the shared JsonReader. Skipping unknown keys
 * keeps the reader positioned for the next key, and reader exceptions leave invoke unchanged
 * through sneakyThrow.
 */
package app.dlna;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.settings.MsgPackUtils;
import app.template.PlaylistParser;

public final class EpisodeFieldReader extends Lambda implements Function1 {

    private final VodParser.Episode episode;

    private final JsonReader reader;

    private final VodParser parser;

    public EpisodeFieldReader(VodParser.Episode episode, JsonReader reader, VodParser parser) {
        super(1);
        this.episode = episode;
        this.reader = reader;
        this.parser = parser;
    }

    @Override
    public Object invoke(Object key) {
        try {
            // A key that is not a String fails the cast with ClassCastException, which the catch
            // below rethrows as is.
            switch ((String) key) {
                case "drm":
                    episode.drm = app.http.JsonUtils.nullIfBlank(reader.nextString());
                    break;
                case "headers":
                    episode.headers = PlaylistParser.readParams(reader);
                    break;
                case "name":
                    episode.name = MsgPackUtils.readTrimmedString(reader);
                    break;
                case "episode":
                    // Android's nextInt throws NumberFormatException for a value that is not an
                    // int, so a fractional episode number ends the read with that exception.
                    episode.episodeNumber = reader.nextInt();
                    break;
                case "video":
                    episode.video = MsgPackUtils.readTrimmedString(reader);
                    break;
                case "drmkey":
                    episode.drmKey = app.http.JsonUtils.nullIfBlank(reader.nextString());
                    break;
                case "info":
                    // The parser is passed only so parseMetadata can null-check it; the nested
                    // object is read into a fresh Metadata.
                    episode.info = VodParser.parseMetadata(parser, reader);
                    break;
                default:
                    reader.skipValue();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw here only lets the compiler see that invoke
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reader exceptions through invoke, which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
