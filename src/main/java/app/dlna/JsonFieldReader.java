/*
 * Handles one JSON field name at a time for a VOD entry, reading or skipping exactly that field's
 * value from the shared reader and storing what it finds on the item. It serves as the per-field
 * callback for JsonUtils.readObject. Nested "submenu" arrays and "details" objects go to
 * DeferredGroupTask and DetailFieldReader with the same reader, so parsing stays in stream order.
 */
package app.dlna;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.content.NodeKind;
import app.http.JsonUtils;
import app.settings.StringUtils;

public final class JsonFieldReader extends Lambda implements Function1 {
	public final VodItem item;
	public final JsonReader reader;

	public JsonFieldReader(VodItem vod, JsonReader reader) {
		super(1);
		this.item = vod;
		this.reader = reader;
	}

	@Override
	public Object invoke(Object obj) {
		try {
			String name = (String) obj;
			// Every branch must consume the field's value, even ones it discards, or the reader
			// would be out of step when the next field name is read.
			switch (name) {
			case "coordination":
				this.reader.skipValue();
				break;
			case "submenu":
				JsonUtils.readList(this.reader, new DeferredGroupTask(this.item, this.reader, name));
				break;
			case "description":
				// The "description" text is stored in info.description, and "logo_30x30" goes to
				// info.posterUrl.
				this.item.info.description = app.http.JsonUtils.trimToNull(this.reader.nextString());
				break;
			case "before":
				this.reader.skipValue();
				break;
			case "stream_url": {
				VodItem vodItem = this.item;
				// A stream URL makes the item a playable Show; type is last-writer-wins, so field
				// order in the JSON decides the final kind.
				vodItem.type = NodeKind.Show;
				vodItem.streamUrl = this.reader.nextString();
				break;
			}
			case "logo_30x30":
				this.item.info.posterUrl = this.reader.nextString();
				break;
			case "ident":
				this.reader.nextString();
				break;
			case "title": {
				// The title is split on newlines, each line trimmed, blank lines dropped and the
				// rest joined with single spaces: "  Movie\n\n 2020 " becomes "Movie 2020".
				List<String> lines = StringsKt.split(app.http.JsonUtils.trimToNull(this.reader.nextString()), new String[]{"\n"}, false, 0);
				ArrayList<String> parts = new ArrayList<>();
				for (String line : lines) {
					String part = app.http.JsonUtils.trimToNull(line);
					if (part != null) {
						parts.add(part);
					}
				}
				// A limit of -1 means the joined title is never truncated.
				this.item.setTitle(CollectionsKt.joinToString(parts, " ", "", "", -1, "...", null));
				break;
			}
			case "playlist_url": {
				String str = this.reader.nextString();
				// The literal value "submenu" is not kept as a URL: it turns the item into a Group
				// and leaves playlistUrl null.
				if (Intrinsics.areEqual(str, "submenu")) {
					this.item.type = NodeKind.Group;
				} else {
					this.item.playlistUrl = str;
				}
				break;
			}
			case "details":
				// Only an object value is parsed field by field; any other JSON type is skipped
				// whole.
				if (this.reader.peek() == JsonToken.BEGIN_OBJECT) {
					JsonUtils.readObject(this.reader, new DetailFieldReader(this.reader, this.item, name));
				} else {
					this.reader.skipValue();
				}
				break;
			case "search_on":
				// The value is read and dropped; only the field's presence matters, marking the
				// item as a SearchGroup.
				this.reader.nextString();
				this.item.type = NodeKind.SearchGroup;
				break;
			default:
				this.reader.skipValue();
				break;
			}
			return Unit.INSTANCE;
		} catch (IOException e) {
			// The IOException is rethrown unchanged but unchecked, since invoke cannot declare it.
			throw sneakyThrow(e);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
