/*
 * Page callback that WindowFetchAction passes to fetchPagesParallel for one channel. Each call
 * turns a JSON array of objects into string maps and appends the parsed entries to results. That
 * list is shared by every page of the channel's window.
 */
package app.sync2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.epg3.Epg;

import app.http.JsonUtils;



import org.json.JSONArray;
import org.json.JSONObject;

import app.strings.StringDecoder;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JsonEntryHandler extends Lambda<Object> implements Function1<Object, Object> {
	public final FeedSyncer owner;
	public final Channel item;
	public final ArrayList<Epg> results;

	@Override
	public Object invoke(Object obj) {
		try {
			JSONArray jSONArray = (JSONArray) obj;
			StringDecoder.decode(-5947161200163714616L);
			List arrayList = new ArrayList();
			int length = jSONArray.length();
			int i = 0;
			while (i < length) {
				// An element that is not an object makes getJSONObject throw, which ends this
				// page.
				JSONObject jSONObject = jSONArray.getJSONObject(i);
				Map hashMap = new HashMap();
				Iterator<String> keys = jSONObject.keys();
				StringDecoder.decode(-5947161217343583800L);
				while (keys.hasNext()) {
					String key = keys.next();
					StringDecoder.decode(-5947161264588224056L);
					// Values that are blank after trimming are left out, so parseEntries treats
					// them as missing.
					String optString = JsonUtils.trimToNull(jSONObject.optString(key));
					if (optString != null) {
						hashMap.put(key, optString);
					}
				}
				arrayList.add(hashMap);
				i++;
			}
			FeedSyncer.parseEntries(this.owner, arrayList, this.item, this.results);
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			// Any failure, including an argument that is not a JSONArray, leaves invoke unchanged
			// rather than wrapped.
			throw sneakyThrow(thrown);
		}
	}

	public JsonEntryHandler(FeedSyncer feedSyncer, Channel channel, ArrayList<Epg> arrayList) {
		super(1);
		this.owner = feedSyncer;
		this.item = channel;
		this.results = arrayList;
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to an erased type variable is unchecked, so the original throwable is thrown as
		// it is; the return type only lets callers write throw.
		throw (T) thrown;
	}
}
