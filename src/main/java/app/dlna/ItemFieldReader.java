/*
 * Copies the fields of one JSON catalog item into a VodLibrary.MediaInfoDto, one key per invoke
 * call on a shared JsonReader. Many keys land in fields whose names differ from the key: name goes
 * to originalTitle, genres to actors, director to castText, country to directorText, files to
 * directors and age to timeOffset. Lists are read through JsonUtils.readList with a reader object
 * per element type, and seasons also get the VodLibrary so nested episodes can use it. Checked
 * reader exceptions pass through unchanged via sneakyThrow.
 */
package app.dlna;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;
import app.settings.MsgPackUtils;

public final class ItemFieldReader extends Lambda implements Function1 {

    private final JsonReader reader;
    private final VodLibrary.MediaInfoDto item;
    private final VodLibrary parser;

    public ItemFieldReader(JsonReader reader, VodLibrary.MediaInfoDto item,
                           VodLibrary parser) {
        super(1);
        this.reader = reader;
        this.item = item;
        this.parser = parser;
    }

    @Override
    public Object invoke(Object key) {
        try {
            // Keys id, data_provider and original_name are skipped explicitly, exactly as the
            // default branch would; every branch consumes the value so the next key lines up.
            switch ((String) key) {
                case "id":
                    reader.skipValue();
                    break;
                case "name":
                    item.originalTitle = MsgPackUtils.readTrimmedString(reader);
                    break;
                case "year":
                    item.year = MsgPackUtils.readTrimmedString(reader);
                    break;
                case "category":
                    // category is taken with nextString, without the trimming that the other text
                    // fields get.
                    item.studio = reader.nextString();
                    break;
                case "time":
                    item.durationMinutes = MsgPackUtils.readTrimmedString(reader);
                    break;
                case "description":
                    item.description = MsgPackUtils.readTrimmedString(reader);
                    break;
                case "actors":
                    item.actorNames = MsgPackUtils.readTrimmedString(reader);
                    break;
                case "genres":
                    item.actors = JsonUtils.readList(reader, new CategoryReader(reader));
                    break;
                case "director":
                    item.castText = MsgPackUtils.readTrimmedString(reader);
                    break;
                case "country":
                    item.directorText = MsgPackUtils.readTrimmedString(reader);
                    break;
                case "poster":
                    item.thumbnail = MsgPackUtils.readTrimmedString(reader);
                    break;
                case "rating":
                    item.ratingText = MsgPackUtils.readTrimmedString(reader);
                    break;
                case "adult":
                    // Only the value 1 sets isSeries; any other number leaves whatever value the
                    // field already had, so this key never clears the flag.
                    if (reader.nextInt() == 1) {
                        item.isSeries = true;
                    }
                    break;
                case "age":
                    item.timeOffset = MsgPackUtils.readTrimmedString(reader);
                    break;
                case "files":
                    item.directors = JsonUtils.readList(reader, new SourceReader(reader));
                    break;
                case "seasons":
                    // EpisodeReader receives both the shared reader and the library object, unlike
                    // the other list readers, which get only the reader.
                    item.seasons = JsonUtils.readList(reader, new EpisodeReader(reader, parser));
                    break;
                case "data_provider":
                    reader.skipValue();
                    break;
                case "added":
                    // added is read as an int into rank; a non-integer value throws
                    // NumberFormatException out of invoke.
                    item.rank = reader.nextInt();
                    break;
                case "original_name":
                    reader.skipValue();
                    break;
                default:
                    reader.skipValue();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reader exceptions through invoke, which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
