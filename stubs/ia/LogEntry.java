// Stand-in for an entry of a JSON log library (the registry app.sync.EntryStore keeps of entry
// types): an entry reads and writes its fields as JSON.
package ia;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public interface LogEntry {
    void read(JSONObject object) throws JSONException;

    void write(JSONStringer stringer) throws JSONException;
}
