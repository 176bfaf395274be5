/*
 * Decodes the array that ProfileSection.write produces into PlaylistEntry objects: an int, a
 * string, a bool and two optional strings per entry. It then makes sure an entry at position 0
 * exists. The Byte argument is unboxed but unused.
 */
package app.store;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.model.PlaylistEntry;


import proto.ProtoReader;
import org.msgpack.value.ValueType;


import java.util.ArrayList;
import java.util.List;

public final class ProfileSectionReader extends Lambda implements Function2 {

    public static final ProfileSectionReader INSTANCE = new ProfileSectionReader();

    @Override
    public final Object invoke(final Object source, final Object extra) {
        ProtoReader reader = (ProtoReader)source;
        ((Number)extra).byteValue();
        int type = reader.readArrayHeader();
        List<PlaylistEntry> list = new ArrayList<>();

        for (int i = 0; i < type; i++) {
            int position = reader.readInt();
            String title = reader.readString();
            boolean enabled = reader.readBool();
            String url = null;
            String label = null;
            // A nil marker is skipped and leaves the field null; any other value is read as a
            // string.
            if (reader.peekType() == ValueType.NIL) {
                reader.skip();
            } else {
                url = reader.readString();
            }
            if (reader.peekType() == ValueType.NIL) {
                reader.skip();
            } else {
                label = reader.readString();
            }
            list.add(new PlaylistEntry(position, title, enabled, url, label));
        }

        boolean hasParentCode = false;
        for (PlaylistEntry entry : list) {
            if (entry.position == 0) {
                hasParentCode = true;
                break;
            }
        }

        // Without an entry at position 0 a default one is put first
        if (!hasParentCode) {
            boolean hasFound = false;
            for (PlaylistEntry entry : list) {
                if (entry.selected) {
                    hasFound = true;
                    break;
                }
            }
            // The added entry is selected only if no other entry is. For example, entries at
            // positions 1 and 2 with neither selected get a selected "default" entry, while a
            // selected entry at position 2 makes the default unselected.
            list.add(0, new PlaylistEntry(0, "default", !hasFound, null, null, 24));
        }
        return new ProfileSection(list);
    }

    public ProfileSectionReader() {
        super(2);
    }

}
