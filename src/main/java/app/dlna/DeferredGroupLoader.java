/*
 * Builds one deferred-group VodItem from the JSON object the reader is positioned on, fills it
 * through JsonFieldReader, attaches description text through TextPlaylistLoader's companion and
 * appends it to the output list. Because nameHolder is a shared reference, the first qualifying
 * entry fixes the fallback name that later entries with an empty description fall back on.
 */
package app.dlna;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.util.JsonReader;

import java.util.ArrayList;

import app.content.NodeKind;
import app.epg3.Epg;
import app.http.JsonUtils;
import app.settings.StringUtils;

public final class DeferredGroupLoader extends Lambda implements Function0 {
	public final VodItem parent;
	public final JsonReader reader;
	public final ObjectRef<String> nameHolder;
	public final ArrayList<VodItem> output;

	public DeferredGroupLoader(VodItem vodItem, JsonReader reader, ObjectRef<String> objectRef, ArrayList<VodItem> arrayList) {
		super(0);
		this.parent = vodItem;
		this.reader = reader;
		this.nameHolder = objectRef;
		this.output = arrayList;
	}

	@Override
	public Object invoke() {
		String string;
		// The item starts as DeferredGroup under parent; JsonFieldReader may change its kind to
		// Show, Group or SearchGroup while reading fields.
		VodItem vodItem = new VodItem(this.parent, NodeKind.DeferredGroup);
		JsonUtils.readObject(this.reader, new JsonFieldReader(vodItem, this.reader));
		// The first entry without a stream or playlist supplies the fallback name
		if (vodItem.streamUrl == null && vodItem.playlistUrl == null && vodItem.type != NodeKind.Group && this.nameHolder.element == null) {
			// The null check means the name is set at most once, and trimToNull keeps a blank
			// description from claiming it, so a later entry can still supply it.
			this.nameHolder.element = app.http.JsonUtils.trimToNull(vodItem.info.getDescription());
		}
		TextPlaylistLoader.Companion companion = TextPlaylistLoader.companion;
		Epg epg = vodItem.info;
		string = app.http.JsonUtils.trimToNull(epg.getDescription());
		// For example, a description of "   " trims to null and the fallback name is used, or ""
		// if no entry has set one yet.
		if (string == null) {
			String str = this.nameHolder.element;
			string = str != null ? str : "";
		}
		companion.attach(epg, string, null, app.locale.LocaleHelper.INSTANCE.isRussian());
		this.output.add(vodItem);
		return Unit.INSTANCE;
	}
}
